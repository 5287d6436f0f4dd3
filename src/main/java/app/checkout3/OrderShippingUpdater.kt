package app.checkout3

import com.ecwid.android.data.orders.api.network.objects.UpdateOrder

internal class OrderShippingUpdater(
    private val repository: OrderRepository, private val shipping: String?
) : (String) -> Unit {

    override fun invoke(p1: String) {
        // A null tracking number is sent as an empty string.
        repository.ordersApi.updateOrder2(p1, UpdateOrder(trackingCode = shipping ?: ""))
    }
}
