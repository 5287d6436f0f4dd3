package app.checkout3

import com.ecwid.android.data.orders.api.network.objects.UpdateOrder

class UpdateOrderWithRetryLambda(
        val repository: OrdersRepository,
        val orderId: String,
        val updateOrder: UpdateOrder
): () -> Any?{
    /**
     * Refreshes orderId with PersistUpdatedOrderLambda as the callback that receives the status.
     */
    override fun invoke(): Any? {
        return repository.refreshOrder(orderId, PersistUpdatedOrderLambda(repository, updateOrder))
    }
}
