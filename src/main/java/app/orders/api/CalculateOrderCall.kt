package app.orders.api

import app.util2.RetrofitClients
import com.ecwid.android.data.orders.api.network.objects.UpdateOrder
import kotlin.jvm.functions.Function0

/**
 * Constructs calculate order api call.
 */
private class CalculateOrderCall(private val api:OrderApis, private val order: UpdateOrder) : Function0<Any>
{
	/**
	 * Creates the service from the default Retrofit client on each invoke and returns the Call
	 * without executing it.
	 */
	override fun invoke():Any
	{
		return RetrofitClients.defaultApi.create(OrderApis.CalculateOrderApi::class.java).calculateOrder(this.order)
	}
}
