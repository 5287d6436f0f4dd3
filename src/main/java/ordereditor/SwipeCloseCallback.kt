package ordereditor

import com.daimajia.swipe.SwipeLayout

/**
 * Only c triggers onSwipeAction; every other listener callback does nothing.
 */
internal class SwipeCloseCallback(val onSwipeAction: () -> Unit) : SwipeLayout.SwipeListener {
    override fun a() {}
    override fun b(layout: SwipeLayout) {}
    override fun c(layout: SwipeLayout) {
        onSwipeAction()
    }

    override fun d() {}
    override fun e() {}
    override fun onClose() {}
}
