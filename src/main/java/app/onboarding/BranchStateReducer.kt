/*
 * Replaces the setup part of an onboarding view state with one preset value.
 */
package app.onboarding

class BranchStateReducer(private val state: OnboardingSetupViewState) :
    (OnboardingViewState) -> OnboardingViewState {
    override fun invoke(viewState: OnboardingViewState): OnboardingViewState {
        return viewState.copy(setupState = state)
    }
}
