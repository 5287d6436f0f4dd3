/*
 * Handles a picked answer on the setup step fragment. It reports the answer through
 * selectionCallback, if one is set. On the website step it also shows a hint whose title and text
 * depend on the answer.
 */
package onboarding

import android.view.View
import views.ViewUtils
import app.onboarding4.OnboardingAnswer
import app.onboarding4.OnboardingStep
import app.resources.StringIds
import com.ecwid.android.ui.onboarding.mvi.setup.step.choice.OnboardingSetupStepFragment

class StepChoiceSelectedFunction(private val fragment: OnboardingSetupStepFragment) :
    Function1<OnboardingAnswer, Unit> {
    override fun invoke(answer: OnboardingAnswer) {
        fragment.selectionCallback?.invoke(answer)

        fragment.step.apply {
            // Other steps only get the callback; their hint group is left as it was.
            if (this == OnboardingStep.WEBSITE) {
                ViewUtils.setVisibility(View.VISIBLE, fragment.hintGroup)

                // YES picks the new-website strings; NO or any other answer picks the solutions
                // strings.
                val hintTitle = if (answer == OnboardingAnswer.YES)
                    StringIds.OnboardingV2_NewWebsite_Title
                else StringIds.OnboardingV2_Solutions_Title

                val hintSubtitle = if (answer == OnboardingAnswer.YES)
                    StringIds.OnboardingV2_NewWebsite_Subtitle
                else StringIds.OnboardingV2_Solutions_Subtitle

                fragment.hintTitle.text = fragment.getString(hintTitle)
                fragment.hintBody.text = fragment.getString(hintSubtitle)
            }
        }
    }

}
