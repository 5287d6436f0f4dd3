/*
 * Lifts a login-state function to the whole onboarding state, so reducers like
 * ExpandButtonsReducer can change only loginState.
 */
package app.onboarding

class LoginStateReducer(private val reducer: (OnboardingLoginViewState) -> OnboardingLoginViewState) :
    (OnboardingViewState) -> OnboardingViewState {
    override fun invoke(state: OnboardingViewState): OnboardingViewState {
        val currentState = state
        return currentState.copy(
            loginState = reducer(currentState.loginState)
        )
    }
}
