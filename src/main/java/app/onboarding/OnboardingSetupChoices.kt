/*
 * Holds the answer for each of the four setup steps, each null until set.
 */
package app.onboarding

import app.onboarding4.OnboardingAnswer

data class OnboardingSetupChoices(
    val salesExperience: OnboardingAnswer? = null,
    val businessArea: OnboardingAnswer? = null,
    val website: OnboardingAnswer? = null,
    val platform: OnboardingAnswer? = null
)
