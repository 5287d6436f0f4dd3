/*
 * Posts a payment-status-updated event to OrdersModel, then stores the new order details there.
 */
package app.orders2

import app.order.events.OrderDetails
import app.order.events.OrderPaymentStatusUpdated

object CartItemAddedHandler: (OrderDetails) -> Unit {
    override operator fun invoke(orderDetails: OrderDetails) {
        // The event is posted before the details are stored, the reverse of the removal handler.
        OrdersModel.post(OrderPaymentStatusUpdated(orderDetails))
        OrdersModel.setOrderDetails(orderDetails)
    }
}
