/*
 * Handles a cleared choice: passes the answer to the fragment's itemClickCallback, if one is set,
 * then hides the fragment's hint group.
 */
package onboarding

import views.ViewUtils
import app.onboarding4.OnboardingAnswer
import com.ecwid.android.ui.onboarding.mvi.setup.step.choice.OnboardingSetupStepFragment

class ChoiceUnselectedFunction(private val fragment: OnboardingSetupStepFragment) :
    Function1<OnboardingAnswer, Unit> {
    override fun invoke(answer: OnboardingAnswer) {
        fragment.itemClickCallback?.invoke(answer)
        ViewUtils.hide(fragment.hintGroup)
    }
}
