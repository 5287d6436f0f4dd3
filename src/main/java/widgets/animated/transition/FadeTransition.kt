/*
 * Crossfades two views over 300 ms. `setImmediately` shows `outView` fully and hides `inView`, and
 * `animate` reverses that.
 */
package widgets.animated.transition

import android.view.View
import app.async.TransitionHelper
import com.ecwid.android.uikit.widgets.animated.AnimatedView

class FadeTransition<V : View> : AnimatedView.TransitionAnimator<V> {

	private val targetAlpha = 0.0f
	private val duration = 300L

	override fun animate(outView: V, inView: V, onEnd: () -> Unit) {
		outView.animate().alpha(targetAlpha)
			.setDuration(duration)
			.start()
		// Only the incoming view's animation carries the end listener, so `onEnd` follows the
		// fade-in and not the fade-out.
		inView.animate().alpha(1.0f)
			.setDuration(duration)
			.setListener(TransitionHelper.AnimationEndListener(onEnd))
			.start()
	}

	override fun setImmediately(outView: V, inView: V) {
		outView.alpha = 1.0f
		inView.alpha = targetAlpha
	}
}
