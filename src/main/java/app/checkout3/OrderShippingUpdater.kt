package app.checkout3

import com.ecwid.android.data.orders.api.network.objects.UpdateOrder

internal class OrderShippingUpdater(
    private val repository: OrderRepository, private val shipping: String?
) : (String) -> Unit {

    override fun invoke(orderId: String) {
        // A null tracking number is sent as an empty string.
        repository.ordersApi.updateOrder2(orderId, UpdateOrder(trackingCode = shipping ?: ""))
    }
}
