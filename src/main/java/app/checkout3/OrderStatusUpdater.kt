/*
 * Sends a payment status change for an order id to the orders API, passing the status's jsonName
 * as the first UpdateOrder argument; it is the update step that PaymentStatusUpdateRunner hands to
 * updateAndFetchOrder.
 */
package app.checkout3

import com.ecwid.android.data.orders.api.network.objects.UpdateOrder
import com.ecwid.android.data.orders.objects.status.PaymentStatus

internal class OrderStatusUpdater(
    private val repository: OrderRepository,
    private val status: PaymentStatus
) : (String) -> Unit {
    override fun invoke(orderId: String) {
        repository.ordersApi.updateOrder2(orderId, UpdateOrder(status.jsonName()))
    }
}
