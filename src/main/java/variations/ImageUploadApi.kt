/*
 * Declares the Retrofit endpoint that uploads an image as the raw body of a POST for one product
 * variation, addressed by its product and combination ids.
 */
package variations

import com.ecwid.android.data.common.network.ImageUploadingResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ImageUploadApi {
    @POST("api/v3/{storeId}/products/{productId}/combinations/{combinationId}/image")
    fun uploadImage(@Path("productId") productId: Long, @Path("combinationId") combinationId: Long,
                    @Body imageFile: RequestBody): Call<ImageUploadingResponse>
}
