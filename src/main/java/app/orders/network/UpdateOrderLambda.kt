/*
 * Holds an UpdateOrder so that invoking it builds the POST call through OrdersApi.createOrder,
 * whose result is a CreateStatus.
 */
package app.orders.network

import com.ecwid.android.data.orders.api.network.objects.CreateStatus
import com.ecwid.android.data.orders.api.network.objects.UpdateOrder
import retrofit2.Call

internal class UpdateOrderLambda(
    private val api: OrdersNetworkApi,
    private val order: UpdateOrder) : () -> Call<CreateStatus> {

   override fun invoke(): Call<CreateStatus> {
        return OrdersNetworkApi.getService(api).createOrder(order)
    }

}
