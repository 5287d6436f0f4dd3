/*
 * Bundles setup choices with regional data; both default to fresh no-argument instances.
 */
package app.onboarding

data class OnboardingSetupData(
    val choices: OnboardingSetupChoices = OnboardingSetupChoices(),
    val regional: OnboardingAldeTra = OnboardingAldeTra()
)
