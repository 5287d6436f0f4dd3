package app.shipping.api

import app.services.DeviceUtils
import app.util2.RetrofitClients
import com.ecwid.android.data.shippingmethods.api.network.objects.UspsCreationRequestData
import kotlin.jvm.functions.Function0

private class CreateUspsShippingMethodCall(private val service: DeviceUtils, private val data: UspsCreationRequestData) : Function0<Any>
{
	override fun invoke():Any
	{
		// Returns the Call unexecuted; the creation data is sent as the body as given.
		return RetrofitClients.defaultApi.create(UspsShippingApi::class.java).createShippingOption(this.data)
	}
}
