/*
 * Captures search text, offset and limit so that invoking it builds, without executing, the
 * keyword search call for that page of orders.
 */
package app.orders.network

import com.ecwid.android.data.orders.api.network.OrdersResponse
import retrofit2.Call

internal class SearchOrdersLambda(
    private val api: OrdersNetworkApi,
    private val searchText: String,
    private val offset: Int,
    private val limit: Int) : () -> Call<OrdersResponse> {



   override fun invoke(): Call<OrdersResponse> {
        return OrdersNetworkApi.getService(api).searchOrders(searchText, offset, limit)
    }

}
