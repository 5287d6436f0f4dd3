/*
 * Retrofit interface for store shipping options: a PUT updates one option by id and a POST creates
 * one, each returning an unexecuted Call.
 */
package app.shipping.api

import com.ecwid.android.data.shippingmethods.api.network.objects.ShippingMethodCreationResponse
import com.ecwid.android.data.shippingmethods.api.network.objects.ShippingMethodUpdateResponse
import com.ecwid.android.data.shippingmethods.api.network.objects.UspsCreationRequestData
import com.ecwid.android.data.shippingmethods.api.network.objects.UspsUpdateRequestData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface UspsShippingApi
{
	// The optionId path segment is filled from uspsShippingOptionId, and the body is serialized
	// from the update data.
	@PUT("api/v3/{storeId}/profile/shippingOptions/{optionId}")
	fun updateShippingOption(@Path("optionId") uspsShippingOptionId : String, @Body uspsUpdateData : UspsUpdateRequestData) : Call<ShippingMethodUpdateResponse>

	// Posts to the collection path, which has no option id, with the creation data as the body.
	@POST("api/v3/{storeId}/profile/shippingOptions")
	fun createShippingOption(@Body uspsCreationData : UspsCreationRequestData) : Call<ShippingMethodCreationResponse>
}
