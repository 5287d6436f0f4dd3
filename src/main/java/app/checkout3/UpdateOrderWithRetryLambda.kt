/*
 * Delegates to updateAndFetchOrder for orderId and passes a PersistUpdatedOrderLambda, which makes
 * the same updateOrder2 call.
 */
package app.checkout3

import com.ecwid.android.data.orders.api.network.objects.UpdateOrder

class UpdateOrderWithRetryLambda(
        val repository: OrderRepository,
        val orderId: String,
        val updateOrder: UpdateOrder
): () -> Any?{
    override fun invoke(): Any? {
        return repository.updateAndFetchOrder(orderId, PersistUpdatedOrderLambda(repository, updateOrder))
    }
}
