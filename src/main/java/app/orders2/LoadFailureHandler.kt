package app.orders2

import app.order.events.OrderLoadFailed

class LoadFailureHandler(val orderId: String) :
    kotlin.jvm.internal.Lambda<Unit>(1),
    (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        OrdersModel.post(OrderLoadFailed(orderId, p1))
        // The flag is cleared on failure too, so a failed load does not leave loading set.
        OrdersModel.isLoadingOrder.set(false) }
}
