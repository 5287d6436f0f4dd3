/*
 * Maps an order fulfillment type to the string resource used for its label in the order list
 * filter.
 */
package app.order.fulfillment

import androidx.annotation.StringRes
import com.ecwid.android.ui.order.items.OrderFulfillmentType
import com.myeshop.android.R

object FulfillmentLabels {

    /**
     * Pickup and delivery have their own labels; every other type, including any added later,
     * falls back to the shipping string.
     */
    @StringRes
    fun getLabelRes(type: OrderFulfillmentType): Int = when (type) {
        OrderFulfillmentType.PICKUP -> R.string.OrderList_FilterOrders_PopOver_Options_Pickup
        OrderFulfillmentType.DELIVERY -> R.string.OrderList_FilterOrders_PopOver_Options_Delivery
        else -> R.string.OrderList_FilterOrders_PopOver_Options_Shipping
    }
}
