/*
 * Ignores the incoming setup data and returns the restore action's setupData whole.
 */
package app.onboarding

internal class SetupChoicesMapper(
    private val restore: OnboardingAction3.RestoreSetupData
) : (OnboardingSetupData) -> OnboardingSetupData {
    override fun invoke(data: OnboardingSetupData) =
        restore.setupData
}
