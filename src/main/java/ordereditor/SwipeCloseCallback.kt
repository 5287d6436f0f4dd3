/*
 * Adapts a plain callback to the swipe library's listener interface, so it runs as soon as a
 * layout begins to close rather than once closing has finished.
 */
package ordereditor

import com.daimajia.swipe.SwipeLayout

/**
 * Only onStartClose triggers onSwipeAction; every other listener callback does nothing.
 */
internal class SwipeCloseCallback(val onSwipeAction: () -> Unit) : SwipeLayout.SwipeListener {
    override fun onStartOpen(layout: SwipeLayout) {}
    override fun onOpen(layout: SwipeLayout) {}
    override fun onStartClose(layout: SwipeLayout) {
        onSwipeAction()
    }

    override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {}
    override fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float) {}
    override fun onClose(layout: SwipeLayout) {}
}
