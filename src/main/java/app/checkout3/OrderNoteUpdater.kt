package app.checkout3

import com.ecwid.android.data.orders.api.network.objects.UpdateOrder

internal class OrderNoteUpdater(private val repository: OrderRepository, private val note: String?) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        // A null note is sent as an empty string.
        repository.ordersApi.updateOrder2(p1, UpdateOrder(note = note ?: ""))
    }
}
