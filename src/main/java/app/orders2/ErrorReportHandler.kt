/*
 * Posts every error for the given order to OrdersModel as an OrderCancelFailed event.
 */
package app.orders2

import app.order.events.OrderCancelFailed

class ErrorReportHandler(val orderId: String): (Throwable) -> Unit {
    override operator fun invoke(error: Throwable) {
        OrdersModel.post(OrderCancelFailed(orderId, error))
    }
}
