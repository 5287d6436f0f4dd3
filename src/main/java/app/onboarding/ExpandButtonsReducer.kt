/*
 * Sets whether the login buttons are expanded from the ExpandButtons action's flag, leaving other
 * login state fields unchanged.
 */
package app.onboarding

class ExpandButtonsReducer(private val expandButtonsAction: LoginAction.ExpandButtons) :
    (OnboardingLoginViewState) -> OnboardingLoginViewState {
    override fun invoke(state: OnboardingLoginViewState): OnboardingLoginViewState {
        val currentState = state
        return currentState.copy(
            buttonsExpanded = expandButtonsAction.expand
        )
    }
}
