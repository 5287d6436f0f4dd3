/*
 * Reacts to a product row's swipe opening or closing. It reports the new state to the owning
 * holder's onSwipeStateChanged, may close the row again right after it opens, and drops any
 * unsaved quantity on close.
 */
package app.click3

import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.SimpleSwipeListener

internal class SwipeCallback(private val owner: ProductViewHolder) : SimpleSwipeListener() {
    override fun onOpen(layout: SwipeLayout) {
        val position = owner.getValidPosition()
        if (position != null) {
            val state = owner.adapter.selectionState
            val selected = state.isOpen(position)
            val available = owner.product?.isTaxable ?: false
            val fromLeft = SwipeLayout.DragEdge.Left == layout.dragEdge
            owner.getValidPosition()?.let {
                val product = owner.product
                if (product != null) {
                    owner.onSwipeStateChanged?.invoke(product, ProductViewHolder.SwipeState.OPEN)
                }
            }
            // Runs after OPEN is reported. A taxable product already recorded as open and dragged
            // from the left edge is closed again at once.
            if (selected && available && fromLeft) {
                layout.close(true, true)
            }
        }
    }

    override fun onClose(layout: SwipeLayout) {
        val position = owner.getValidPosition()
        val product = if (position != null) owner.product else null
        if (product != null) {
            owner.onSwipeStateChanged?.invoke(product, ProductViewHolder.SwipeState.CLOSED)
        }
        // Cleared even without a valid position, so a reopened row shows the product's own
        // quantity.
        owner.pendingAmount = null
    }
}
