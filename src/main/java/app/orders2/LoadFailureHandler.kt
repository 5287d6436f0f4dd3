/*
 * On error, posts OrderLoadFailed with the order id to OrdersModel, then sets isLoadingOrder back
 * to false.
 */
package app.orders2

import app.order.events.OrderLoadFailed

class LoadFailureHandler(val orderId: String) :
    kotlin.jvm.internal.Lambda<Unit>(1),
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        OrdersModel.post(OrderLoadFailed(orderId, error))
        OrdersModel.isLoadingOrder.set(false) }
}
