/*
 * Wraps the calculate-order request as a zero-argument function that returns an unexecuted
 * Retrofit Call. Each invoke builds the service from the shared default Retrofit client, and the
 * caller decides when to execute it.
 */
package app.orders.api

import app.util2.RetrofitClients
import com.ecwid.android.data.orders.api.network.objects.UpdateOrder
import com.ecwid.android.data.orders.api.network.OrdersResponse
import retrofit2.Call

/**
 * Constructs calculate order api call.
 */
internal class CalculateOrderCall(private val api:OrderApis, private val order: UpdateOrder) : () -> Call<OrdersResponse.OrderResponse>
{
	override fun invoke():Call<OrdersResponse.OrderResponse>
	{
		return RetrofitClients.defaultApi.create(OrderApis.CalculateOrderApi::class.java).calculateOrder(this.order)
	}
}
