/*
 * Runs several transition animators together on the same pair of views and calls `onEnd` only
 * after every child has reported its end.
 */
package widgets.animated.transition

import android.view.View
import com.ecwid.android.uikit.widgets.animated.AnimatedView
import java.util.concurrent.atomic.AtomicInteger

class CompositeTransition<V : View>(
	private val transitions: List<AnimatedView.TransitionAnimator<V>>
) : AnimatedView.TransitionAnimator<V> {

	override fun animate(outView: V, inView: V, onEnd: () -> Unit) {
		// The counter starts at the child count, and each child's end callback decrements it.
		// `onEnd` fires on the call that reaches zero. With an empty list no child runs, so
		// `onEnd` is never called.
		val endCounter = AtomicInteger(transitions.size)
		val onTransitionEnd = {
			if (endCounter.decrementAndGet() == 0)
				onEnd()
		}

		for (transition in transitions)
			transition.animate(outView, inView, onTransitionEnd)
	}

	override fun setImmediately(outView: V, inView: V) {
		for (transition in transitions)
			transition.setImmediately(outView, inView)
	}
}
