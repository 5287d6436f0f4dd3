/*
 * Changes an order's payment status: updateAndFetchOrder receives the order id and an
 * OrderStatusUpdater carrying the status, and its OrderDetails result is returned as is.
 */
package app.checkout3

import app.order.events.OrderDetails
import com.ecwid.android.data.orders.objects.status.PaymentStatus

internal class PaymentStatusUpdateRunner(
    private val repository: OrderRepository,
    private val orderId: String,
    private val status: PaymentStatus
) : () -> OrderDetails {

    override fun invoke() =
        repository.updateAndFetchOrder(
            orderId, OrderStatusUpdater(repository, status)
        )
}
