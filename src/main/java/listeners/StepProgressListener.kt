package listeners

import android.animation.ValueAnimator
import com.ecwid.android.ui.onboarding.widgets.OnboardingStepView

/**
 * Feeds each frame of the step ring's progress animation into the view and redraws it.
 */
class StepProgressListener(private val view: OnboardingStepView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.progress = animation.animatedValue as Float
        view.invalidate()
    }
}
