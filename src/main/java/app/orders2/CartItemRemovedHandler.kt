/*
 * Stores the new order details in OrdersModel, then posts a private-note-updated event for them.
 */
package app.orders2

import app.order.events.OrderDetails
import app.order.events.OrderPrivateNoteUpdated

object CartItemRemovedHandler: (OrderDetails) -> Unit {
    override operator fun invoke(orderDetails: OrderDetails) {
        OrdersModel.setOrderDetails(orderDetails)
        OrdersModel.post(OrderPrivateNoteUpdated(orderDetails))
    }
}
