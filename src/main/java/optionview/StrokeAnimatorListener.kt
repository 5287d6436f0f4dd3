package optionview

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.ecwid.android.features.inapps.impl.view.InAppsPlanOptionView

/**
 * Applies each animated stroke value to [drawable]: the animator runs one channel, which is
 * drawn as the matching grey.
 */
class StrokeAnimatorListener(
    private val view: InAppsPlanOptionView,
    private val drawable: GradientDrawable,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        view.applyStroke(drawable, Color.rgb(value, value, value))
    }
}
