/*
 * Declares the Retrofit endpoints for changing one product variation: deleting it, replacing its
 * fields with a PUT of a VariationUpdateBody, and deleting its image. Each method returns a Call
 * that has not run yet, which the call wrappers create when invoked. The Kotlin parameter
 * productVariationId fills the combinationId path segment.
 */
package variations

import com.ecwid.android.data.common.network.DeleteResponse
import com.ecwid.android.data.common.network.ImageDeletionResponse
import com.ecwid.android.data.common.network.UpdateResponse
import com.ecwid.android.data.variations.api.network.objects.VariationUpdateBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.Path

interface VariationApi {
    @DELETE("api/v3/{storeId}/products/{productId}/combinations/{combinationId}")
    fun deleteVariation(@Path("productId") productId: Long, @Path("combinationId") productVariationId: Long): Call<DeleteResponse>

    @PUT("api/v3/{storeId}/products/{productId}/combinations/{combinationId}")
    fun updateVariation(@Path("productId") productId: Long, @Path("combinationId") productVariationId: Long, @Body updatedFields: VariationUpdateBody): Call<UpdateResponse>

    @DELETE("api/v3/{storeId}/products/{productId}/combinations/{combinationId}/image")
    fun deleteImage(@Path("productId") productId: Long, @Path("combinationId") productVariationId: Long): Call<ImageDeletionResponse>
}
