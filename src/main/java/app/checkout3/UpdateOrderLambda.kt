package app.checkout3

import com.ecwid.android.data.orders.api.network.objects.UpdateOrder

/**
 * Refreshes orderId and passes a callback that sends updateOrder with the status refreshOrder
 * supplies.
 */
class UpdateOrderLambda(val repository: OrdersRepository, val orderId: String, val updateOrder: UpdateOrder): () -> Any?{
    override fun invoke(): Any? {
        return repository.refreshOrder(orderId, UpdateOrderFromStatusLambda(repository, updateOrder))

    }
}
