/*
 * Sends one order's note to the orders API through updateOrder2; a null note is sent as an empty
 * string.
 */
package app.checkout3

import com.ecwid.android.data.orders.api.network.objects.UpdateOrder

internal class OrderNoteUpdater(private val repository: OrderRepository, private val note: String?) :
    (String) -> Unit {
    override fun invoke(orderId: String) {
        repository.ordersApi.updateOrder2(orderId, UpdateOrder(note = note ?: ""))
    }
}
