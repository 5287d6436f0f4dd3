package app.shipping.api

import app.services.DeviceUtils
import app.usps.UspsUpdateData
import app.util2.RetrofitClients
import com.ecwid.android.data.shippingmethods.api.network.objects.UspsUpdateRequestData
import kotlin.jvm.functions.Function0

private class UpdateUspsShippingMethodCall(private val service: DeviceUtils, private val shippingMethod: UspsUpdateData, private val data: UspsUpdateRequestData) : Function0<Any>
{
	override fun invoke():Any
	{
		// The shippingOptionId from shippingMethod fills the {optionId} path segment, and data is
		// sent as the PUT body.
		return RetrofitClients.defaultApi.create(UspsShippingApi::class.java).updateShippingOption(this.shippingMethod.shippingOptionId, this.data)
	}
}
