/*
 * Posts every error for the given order to OrdersModel as an OrderSyncFailed event.
 */
package app.orders2

import app.order.events.OrderSyncFailed

class FailureReportHandler(val orderId: String): (Throwable) -> Unit {
    override operator fun invoke(error: Throwable) {
        OrdersModel.post(OrderSyncFailed(orderId, error))
    }
}
