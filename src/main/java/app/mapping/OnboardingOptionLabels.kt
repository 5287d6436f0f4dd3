/*
 * Maps each onboarding answer to the string id of the label shown for it, grouped by the question
 * it answers: business story, business area, own website and platform. The lookup is a single
 * exhaustive when, so no answer can go without a label.
 */
package app.mapping

import app.onboarding4.OnboardingAnswer
import app.resources.StringIds

object OnboardingOptionLabels {

    /**
     * There is no else branch, so every OnboardingAnswer must be listed; a new constant will not
     * compile until it gets a label here.
     */
    fun getOptionLabel(answer: OnboardingAnswer) = when(answer) {
        OnboardingAnswer.STARTING -> StringIds.OnboardingV2_BusinessStory_Option1
        OnboardingAnswer.SELL_OFFLINE -> StringIds.OnboardingV2_BusinessStory_Option2
        OnboardingAnswer.SELL_ONLINE -> StringIds.OnboardingV2_BusinessStory_Option3
        OnboardingAnswer.SHOP_FOR_SOMEONE -> StringIds.OnboardingV2_BusinessStory_Option4
        OnboardingAnswer.HAVE_A_LOOK -> StringIds.OnboardingV2_BusinessStory_Option5
        OnboardingAnswer.CHANGE_PLATFORM -> StringIds.OnboardingV2_BusinessStory_Option6
        // Business area ids do not follow the order of the branches: ACCESSORIES, listed last,
        // takes Option1 and ELECTRONICS starts at Option2.
        OnboardingAnswer.ELECTRONICS -> StringIds.OnboardingV2_BusinessArea_Option2
        OnboardingAnswer.HEALTH -> StringIds.OnboardingV2_BusinessArea_Option3
        OnboardingAnswer.FOOD -> StringIds.OnboardingV2_BusinessArea_Option4
        OnboardingAnswer.SPORTS -> StringIds.OnboardingV2_BusinessArea_Option5
        OnboardingAnswer.SERVICES -> StringIds.OnboardingV2_BusinessArea_Option6
        OnboardingAnswer.D_GOODS -> StringIds.OnboardingV2_BusinessArea_Option7
        OnboardingAnswer.TOYS -> StringIds.OnboardingV2_BusinessArea_Option8
        OnboardingAnswer.OTHER -> StringIds.OnboardingV2_BusinessArea_Option9
        OnboardingAnswer.ACCESSORIES -> StringIds.OnboardingV2_BusinessArea_Option1
        OnboardingAnswer.NO -> StringIds.OnboardingV2_OwnWebsite_No_Button
        OnboardingAnswer.YES -> StringIds.OnboardingV2_OwnWebsite_Yes_Button
        // Platform labels use the Onboarding_Platform ids, not the V2 ones, and the numbers jump
        // from Option3 to Option5 and from Option6 to Option8, so each id has to be read, not
        // counted.
        OnboardingAnswer.WORDPRESS -> StringIds.Onboarding_Platform_Option1
        OnboardingAnswer.WIX -> StringIds.Onboarding_Platform_Option2
        OnboardingAnswer.SQUARESPACE -> StringIds.Onboarding_Platform_Option3
        OnboardingAnswer.JOOMLA -> StringIds.Onboarding_Platform_Option5
        OnboardingAnswer.WEEBLY -> StringIds.Onboarding_Platform_Option6
        OnboardingAnswer.UNKNOWN -> StringIds.Onboarding_Platform_Option8
    }
}
