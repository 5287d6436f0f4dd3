/*
 * On success, posts OrderItemAdded with the order id and loaded invoice to OrdersModel, then sets
 * isLoadingOrder back to false.
 */
package app.orders2

import app.order.events.OrderItemAdded
import app.order4.OrderInvoice

class LoadSuccessHandler(val orderId: String) :
    kotlin.jvm.internal.Lambda<Unit>(1),
    (OrderInvoice) -> Unit {
    override fun invoke(invoice: OrderInvoice) {
        OrdersModel.post(OrderItemAdded(orderId, invoice))
        OrdersModel.isLoadingOrder.set(false) }
}
