/*
 * Casts a loaded result to OrderDetails, stores it in OrdersModel, then posts an
 * OrderTrackingNumberUpdated event built from the constructor's tracking number, scanner flag and
 * order id.
 */
package app.orders2

import app.order.events.OrderDetails
import app.order.events.OrderTrackingNumberUpdated

class OrderDetailsLoadedHandler(
    private val trackingNumber: String?,
    private val orderId: String,
    private val isFromScanner: Boolean
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val orderDetails = result as OrderDetails
        OrdersModel.setOrderDetails(orderDetails)
        OrdersModel.post(OrderTrackingNumberUpdated(trackingNumber, isFromScanner, orderId))
    }
}
