/*
 * Lifts a setup-state function to the whole onboarding state, rewriting only setupState and
 * copying every other field unchanged.
 */
package app.onboarding

class BranchStateTransform(private val reducer: (OnboardingSetupViewState) -> OnboardingSetupViewState) :
    (OnboardingViewState) -> OnboardingViewState {
    override fun invoke(state: OnboardingViewState): OnboardingViewState {
        val currentState = state
        return currentState.copy(
            setupState = reducer.invoke(currentState.setupState)
        )
    }
}
