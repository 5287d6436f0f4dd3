/*
 * Defers a USPS shipping-option creation request. Invoking it builds UspsShippingApi from the
 * shared default Retrofit client and returns an unexecuted POST Call carrying the creation data.
 */
package app.shipping.api

import app.util2.RetrofitClients
import com.ecwid.android.data.shippingmethods.api.network.objects.UspsCreationRequestData
import com.ecwid.android.data.shippingmethods.api.network.objects.ShippingMethodCreationResponse
import retrofit2.Call

internal class CreateUspsShippingMethodCall(private val service: UspsShippingApi, private val data: UspsCreationRequestData) : () -> Call<ShippingMethodCreationResponse>
{
	override fun invoke(): Call<ShippingMethodCreationResponse>
	{
		return RetrofitClients.defaultApi.create(UspsShippingApi::class.java).createShippingOption(this.data)
	}
}
