/*
 * Returns a copy of a setup view state whose stepInfo is the captured OnboardingStepInfo; other
 * fields are kept.
 */
package app.onboarding

class ChoiceUpdateLambda(private val choices: OnboardingStepInfo) : (OnboardingSetupViewState) -> OnboardingSetupViewState {
    override fun invoke(update: OnboardingSetupViewState): OnboardingSetupViewState {
        val oldChoices = update as OnboardingSetupViewState?
        return oldChoices!!.copy(stepInfo = choices)
    }
}
