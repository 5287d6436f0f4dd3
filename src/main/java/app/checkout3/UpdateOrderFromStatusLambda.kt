/*
 * Callback that sends updateOrder to the orders API with the status string it receives.
 */
package app.checkout3

import com.ecwid.android.data.orders.api.network.objects.UpdateOrder

class UpdateOrderFromStatusLambda(val repository: OrderRepository, val updateOrder: UpdateOrder): (String) -> Unit{
    override fun invoke(status: String) {
        repository.ordersApi.updateOrder2(status, updateOrder)
    }
}
