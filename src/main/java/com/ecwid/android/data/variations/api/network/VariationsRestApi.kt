/*
 * Retrofit endpoints that change one product variation (a combination). The PUT sends the changed
 * fields as the request body and returns an update response. The DELETE removes that combination's
 * image. Both address the combination by product id and combination id in the path.
 */
package com.ecwid.android.data.variations.api.network

import com.ecwid.android.data.common.network.ImageDeletionResponse
import com.ecwid.android.data.common.network.UpdateResponse
import com.ecwid.android.data.variations.api.network.objects.VariationUpdateBody
import retrofit.http.Body
import retrofit.http.DELETE
import retrofit.http.PUT
import retrofit.http.Path

interface VariationsRestApi {

    @PUT(value = "/api/v3/{storeId}/products/{productId}/combinations/{combinationId}")
    fun updateCombination(
        @Path(value = "productId") productId: Long,
        @Path(value = "combinationId") combinationId: Long,
        @Body updatedFields: VariationUpdateBody
    ): UpdateResponse

    @DELETE(value = "/api/v3/{storeId}/products/{productId}/combinations/{combinationId}/image")
    fun deleteCombinationImage(
        @Path(value = "productId") productId: Long,
        @Path(value = "combinationId") combinationId: Long
    ): ImageDeletionResponse
}
