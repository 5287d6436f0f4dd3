/*
 * Slides two views horizontally over 300 ms. `setImmediately` places `outView` at 0 and `inView`
 * one width to the right. For a width of 400, `animate` moves `outView` to -400 and `inView` from
 * 400 to 0.
 */
package widgets.animated.transition

import android.view.View
import app.async.TransitionHelper
import com.ecwid.android.uikit.widgets.animated.AnimatedView

class SlideTransition<V : View> : AnimatedView.TransitionAnimator<V> {

	private val duration = 300L

	override fun animate(outView: V, inView: V, onEnd: () -> Unit) {
		outView.animate().translationX(-outView.width.toFloat())
			.setDuration(duration)
			.start()
		// Only the incoming view's slide carries the end listener, so `onEnd` fires when `inView`
		// arrives.
		inView.animate().translationX(0.0f)
			.setDuration(duration)
			.setListener(TransitionHelper.AnimationEndListener(onEnd))
			.start()
	}

	override fun setImmediately(outView: V, inView: V) {
		outView.translationX = 0.0f
		inView.translationX = inView.width.toFloat()
	}
}
