/*
 * Resets both children to their starting state, advances `currentPosition` to the next shown
 * position, then refreshes the views to match.
 */
package widgets.animated.transition

import android.view.View
import com.ecwid.android.uikit.widgets.animated.AnimatedView

class TransitionStartAction(val view: AnimatedView<View, Any>) : () -> Unit {
    override fun invoke() {
        view.transitioner.setImmediately(view.mainViewOf(), view.transitionViewOf())
        view.currentPosition = view.nextShownPositionOf()
        view.updateViews()
    }
}
