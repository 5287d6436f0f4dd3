/*
 * Builds the order's pre-ordered subtitle by summing the quantities of its pre-order items and
 * formatting the total with a plurals resource.
 */
package app.orderdetails.listeners

import app.account2.ResourceStrings
import app.analytics.OrderFormatter
import app.order4.Order
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment
import com.myeshop.android.R

class PreorderCountSubtitle(
    private val fragment: OrderDetailsFragment,
    private val order: Order
) : () -> String {
    override fun invoke(): String {
        // isPreOrder is nullable, so items where it is null or false are dropped, and an order
        // with none yields the total over an empty list.
        val preOrderItems = order.items.filter { it.isPreOrder == true }
        val totalQuantity = OrderFormatter.getTotalQuantity(preOrderItems)
        return ResourceStrings.formatQuantity(
            R.plurals.order_details_total_preordered_subtitle_plurals,
            totalQuantity,
            "count"
        )
    }
}
