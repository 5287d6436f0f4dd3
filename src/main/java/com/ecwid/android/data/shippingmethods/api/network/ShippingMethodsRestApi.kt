/*
 * Declares blocking Retrofit calls that create and update USPS shipping options in the store
 * profile. Creation POSTs to the shippingOptions collection. An update PUTs to one existing option
 * addressed by its string id.
 */
package com.ecwid.android.data.shippingmethods.api.network

import com.ecwid.android.data.shippingmethods.api.network.objects.ShippingMethodCreationResponse
import com.ecwid.android.data.shippingmethods.api.network.objects.ShippingMethodUpdateResponse
import com.ecwid.android.data.shippingmethods.api.network.objects.UspsCreationRequestData
import com.ecwid.android.data.shippingmethods.api.network.objects.UspsUpdateRequestData
import retrofit.http.Body
import retrofit.http.POST
import retrofit.http.PUT
import retrofit.http.Path

interface ShippingMethodsRestApi {

    @POST("/api/v3/{storeId}/profile/shippingOptions")
    fun createUspsShippingMethod(@Body uspsCreationData: UspsCreationRequestData): ShippingMethodCreationResponse

    /**
     * Needs the id of an already created option; the body type here differs from the one sent on
     * creation.
     */
    @PUT("/api/v3/{storeId}/profile/shippingOptions/{optionId}")
    fun updateUspsShippingMethod(
            @Path("optionId") uspsShippingOptionId: String,
            @Body uspsUpdateData: UspsUpdateRequestData
    ): ShippingMethodUpdateResponse
}
