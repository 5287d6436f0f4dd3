/*
 * Delegates to updateAndFetchOrder for orderId and passes an UpdateOrderFromStatusLambda as the
 * step that sends the update.
 */
package app.checkout3

import com.ecwid.android.data.orders.api.network.objects.UpdateOrder

class UpdateOrderLambda(val repository: OrderRepository, val orderId: String, val updateOrder: UpdateOrder): () -> Any?{
    override fun invoke(): Any? {
        return repository.updateAndFetchOrder(orderId, UpdateOrderFromStatusLambda(repository, updateOrder))

    }
}
