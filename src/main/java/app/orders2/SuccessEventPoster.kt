/*
 * On success, posts OrderTagChanged to OrdersModel with the order's adminNote, a null note
 * becoming an empty string.
 */
package app.orders2

import app.order.events.OrderDetails
import app.order.events.OrderTagChanged

class SuccessEventPoster(val orderId: String) :
    kotlin.jvm.internal.Lambda<Unit>(1),
    (OrderDetails) -> Unit {
    override fun invoke(details: OrderDetails) {
        val tag = details.order.adminNote.orEmpty()
        OrdersModel.post(OrderTagChanged(orderId, tag)) }
}
