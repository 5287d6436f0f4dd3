/*
 * Replaces a view state's createAccountState with the held state; private, so only this file can
 * create it.
 */
package app.onboarding

private class StepStateMapper(private val regional: OnboardingCreateAccountViewState) :
    (OnboardingViewState) -> OnboardingViewState {
    override fun invoke(state: OnboardingViewState): OnboardingViewState =
        state.copy(createAccountState = regional)
}
