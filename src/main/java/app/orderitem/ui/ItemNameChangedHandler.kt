/*
 * Copies edited name text into the presenter's current order item and clears the name widget's
 * error.
 */
package app.orderitem.ui

import app.order5.OrderItemDetails
import com.ecwid.android.features.order.pelnero.orderitem.view.OrderItemFragment

class ItemNameChangedHandler(private val fragment: OrderItemFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.presenter.let { p ->
            val item = p.currentOrderItem
            // Without a current item the text is dropped, but the error is still cleared.
            if (item != null) {
                p.currentOrderItem = OrderItemDetails(item.orderItem.copy(name = text), item.product)
            }
            fragment.customItemNameWidget.setError(null)
        }
    }
}
