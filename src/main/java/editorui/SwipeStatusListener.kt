package editorui

import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout

/**
 * Passes the layout's status to onStatus each time the swipe comes to rest open or closed.
 */
class SwipeStatusListener(private val onStatus: (SwipeLayout.Status) -> Unit) : SimpleSwipeListener() {
    override fun onOpen(layout: SwipeLayout) {
        onStatus(layout.openStatus)
    }

    override fun onClose(layout: SwipeLayout) {
        onStatus(layout.openStatus)
    }
}
