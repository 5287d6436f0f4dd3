/*
 * Returns setup data with its choices replaced by the held choices, regional part unchanged.
 */
package app.onboarding

internal class SetupChoicesCopier(private val choices: OnboardingSetupChoices) :
    (OnboardingSetupData) -> OnboardingSetupData {
    override fun invoke(data: OnboardingSetupData) =
        data.copy(choices = choices)
}
