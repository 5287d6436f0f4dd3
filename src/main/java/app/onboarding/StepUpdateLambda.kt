/*
 * Returns a copy of the setup view state with isStoreBeingLaunched set from the action's loading
 * flag.
 */
package app.onboarding

class StepUpdateLambda(private val step: OnboardingAction3.SetStoreBeingLaunched) : (OnboardingSetupViewState) -> OnboardingSetupViewState {
    override fun invoke(update: OnboardingSetupViewState): OnboardingSetupViewState {
        val oldSetup = update as OnboardingSetupViewState?
        return oldSetup!!.copy(isStoreBeingLaunched = step.loading)
    }
}
