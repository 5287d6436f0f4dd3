/*
 * Wraps an order id so that invoking the object builds, but does not run, the DELETE call for that
 * order.
 */
package app.orders.network

import com.ecwid.android.data.orders.api.network.objects.DeleteStatusResponse
import retrofit2.Call

internal class DeleteOrderLambda(
    private val api: OrdersNetworkApi,
    private val orderId: String) : () -> Call<DeleteStatusResponse> {

   override fun invoke(): Call<DeleteStatusResponse> {
        return OrdersNetworkApi.getService(api).deleteOrder(orderId)
    }

}
