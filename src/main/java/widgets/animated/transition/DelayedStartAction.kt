/*
 * Resets the animated view's two children to their starting state and refreshes them. It then
 * posts `showNextRunnable` on the view's handler, to run after the view's duration.
 */
package widgets.animated.transition

import android.view.View
import com.ecwid.android.uikit.widgets.animated.AnimatedView

class DelayedStartAction(val view: AnimatedView<View, Any>) : () -> Unit {
    override fun invoke() {
        view.transitioner.setImmediately(view.mainViewOf(), view.transitionViewOf())
        view.updateViews()

        view.handler.postDelayed(view.showNextRunnable, view.duration)
    }
}
