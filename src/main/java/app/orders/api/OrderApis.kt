/*
 * Declares the Retrofit endpoint that POSTs an UpdateOrder for calculation and returns the order
 * response as an unexecuted Call.
 */
package app.orders.api

import com.ecwid.android.data.orders.api.network.OrdersResponse
import com.ecwid.android.data.orders.api.network.objects.UpdateOrder
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal class OrderApis
{
	interface CalculateOrderApi
	{
		@POST("api/v3/{storeId}/order/calculate")
		fun calculateOrder(@Body order:UpdateOrder):Call<OrdersResponse.OrderResponse>
	}
}
