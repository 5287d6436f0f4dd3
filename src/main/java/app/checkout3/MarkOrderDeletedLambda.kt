/*
 * Deletes an order through the orders API, then marks it deleted in the local store and logs that
 * step.
 */
package app.checkout3

import app.orders.network.DeleteOrderLambda
import com.ecwid.android.data.orders.api.network.objects.DeleteStatusResponse
import app.util2.RetrofitCallUtils

class MarkOrderDeletedLambda(val repository: OrderRepository, val orderId: String): () -> Unit{
    override fun invoke() {
        val response: DeleteStatusResponse = RetrofitCallUtils.executeCall(DeleteOrderLambda(repository.ordersApi, orderId))

        // The local mark runs only after executeCall returns, so a failed remote delete leaves the
        // stored order unmarked.
        repository.realmStore.markDeleted(listOf(orderId))

        repository.realmStore.log.info("markDeleted(orderId = {}) -> marked", orderId)
    }
}
