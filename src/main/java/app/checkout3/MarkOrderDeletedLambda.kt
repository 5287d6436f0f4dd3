package app.checkout3

import app.orders.network.DeleteOrderLambda
import com.ecwid.android.data.orders.api.network.objects.DeleteStatusResponse
import app.util2.RetrofitCallUtils

class MarkOrderDeletedLambda(val repository: OrdersRepository, val orderId: String): () -> Unit{
    override fun invoke() {
        // The order is marked deleted locally only after executeCall returns; if executeCall
        // throws, local storage is not touched.
        val response: DeleteStatusResponse = RetrofitCallUtils.executeCall(DeleteOrderLambda(repository.api, orderId))

        repository.storage.markDeleted2(listOf(orderId))

        repository.storage.log.f(orderId, "markDeleted(orderId = {}) -> marked")
    }
}
