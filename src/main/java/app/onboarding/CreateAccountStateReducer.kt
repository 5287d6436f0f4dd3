/*
 * Updates only the step info of a setup state by passing it through the given ResetStepMapper.
 */
package app.onboarding

class CreateAccountStateReducer(private val reducer: ResetStepMapper) :
    (OnboardingSetupViewState) -> OnboardingSetupViewState {
    override fun invoke(setupState: OnboardingSetupViewState): OnboardingSetupViewState {
        return setupState.copy(
            stepInfo = reducer.invoke(setupState.stepInfo)
        )
    }
}
