/*
 * A search listener that redraws every order row when a search ends; when a search starts, it also
 * scrolls back to the top.
 */
package app.order.select

import android.annotation.SuppressLint
import com.ecwid.android.ui.selection2.view.order.OrderSelectFragment
import app.search.paging.SearchListener

class OrderListRefresher(private val fragment: OrderSelectFragment) : SearchListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onEnd() {
        fragment.ordersAdapter.notifyDataSetChanged()
    }

    override fun onStart() {
        // Jumps to the first row first, so new results are seen from the top; onEnd then redraws
        // all rows.
        fragment.ordersList?.scrollToPosition(0)
        onEnd()
    }
}
