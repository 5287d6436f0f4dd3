/*
 * On success, posts OrderReferenceUpdated to OrdersModel with the order id and the reference read
 * from the returned order.
 */
package app.orders2

import app.order.events.OrderDetails
import app.order.events.OrderReferenceUpdated

class PaymentEventPoster(val orderId: String) :
    kotlin.jvm.internal.Lambda<Unit>(1),
    (OrderDetails) -> Unit {
    override fun invoke(details: OrderDetails) {
        val reference = details.order.reference
        OrdersModel.post(OrderReferenceUpdated(orderId, reference)) }
}
