package minevel

import android.view.View
import app.onboarding4.OnboardingStep
import com.ecwid.android.ui.onboarding.mvi.setup.step.summary.OnboardingSetupStepFinalFragment

/**
 * A click group the shrinker merged (one class, a case per caller). Only the onboarding summary's
 * case (1) is written: an answer row hands its own step to the summary's step callback, which
 * moves the setup back to that step. The cases of other callers are not written yet.
 */
class ManageUspsClickListener(private val target: Any, private val value: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> (target as OnboardingSetupStepFinalFragment).choiceListener?.invoke(value as OnboardingStep)
        }
    }
}
