/*
 * On error, posts OrderTrackingFailed with the order id and throwable to OrdersModel.
 */
package app.orders2

import app.order.events.OrderTrackingFailed

class LoadErrorPoster(private val orderId: String) :
    kotlin.jvm.internal.Lambda<Unit>(1),
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        OrdersModel.post(OrderTrackingFailed(orderId, error)) }
}
