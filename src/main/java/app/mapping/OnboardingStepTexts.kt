/*
 * Gives the title and subtitle string ids for each onboarding step. Both functions switch over the
 * same five steps with no else branch, so a new OnboardingStep needs an entry in each before the
 * code compiles.
 */
package app.mapping

import app.onboarding4.OnboardingStep
import app.resources.StringIds

object OnboardingStepTexts {

    fun getSubtitle(step: OnboardingStep) = when(step) {
        OnboardingStep.SALES_EXPERIENCE -> StringIds.OnboardingV2_BusinessStory_Subtitle
        OnboardingStep.BUSINESS_AREA -> StringIds.OnboardingV2_BusinessArea_Subtitle
        OnboardingStep.WEBSITE -> StringIds.OnboardingV2_OwnWebsite_Subtitle
        // PLATFORM is the only step whose texts come from the Onboarding_ ids instead of
        // OnboardingV2_.
        OnboardingStep.PLATFORM -> StringIds.Onboarding_Platform_Subtitle
        OnboardingStep.FINAL -> StringIds.OnboardingV2_CheckSelected_Subtitle
    }

    fun getTitle(step: OnboardingStep) = when(step) {
        OnboardingStep.SALES_EXPERIENCE -> StringIds.OnboardingV2_BusinessStory_Title
        OnboardingStep.BUSINESS_AREA -> StringIds.OnboardingV2_BusinessArea_Title
        OnboardingStep.WEBSITE -> StringIds.OnboardingV2_OwnWebsite_Title
        OnboardingStep.PLATFORM -> StringIds.Onboarding_Platform_Title
        OnboardingStep.FINAL -> StringIds.OnboardingV2_CheckSelected_Title
    }
}
