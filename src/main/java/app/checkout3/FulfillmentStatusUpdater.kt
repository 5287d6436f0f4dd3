package app.checkout3

import com.ecwid.android.data.orders.api.network.objects.UpdateOrder
import com.ecwid.android.data.orders.objects.status.FulfillmentStatus

/**
 * Sends an order update that carries only the JSON name of the fulfillment status.
 */
internal class FulfillmentStatusUpdater(
    private val repository: OrderRepository,
    private val status: FulfillmentStatus
) : (String) -> Unit {
    override fun invoke(orderId: String) {
        repository.ordersApi.updateOrder2(orderId, UpdateOrder(fulfillmentStatus = status.jsonName()))
    }
}
