/*
 * Defers a USPS shipping-option update. Invoking it builds UspsShippingApi from the shared default
 * Retrofit client and returns an unexecuted PUT Call.
 */
package app.shipping.api

import app.usps.UspsUpdateData
import app.util2.RetrofitClients
import com.ecwid.android.data.shippingmethods.api.network.objects.UspsUpdateRequestData
import com.ecwid.android.data.shippingmethods.api.network.objects.ShippingMethodUpdateResponse
import retrofit2.Call

internal class UpdateUspsShippingMethodCall(private val service: UspsShippingApi, private val shippingMethod: UspsUpdateData, private val data: UspsUpdateRequestData) : () -> Call<ShippingMethodUpdateResponse>
{
	override fun invoke(): Call<ShippingMethodUpdateResponse>
	{
		// The option id in the URL path comes from shippingMethod, and the request body is the
		// separate data argument.
		return RetrofitClients.defaultApi.create(UspsShippingApi::class.java).updateShippingOption(this.shippingMethod.shippingOptionId, this.data)
	}
}
