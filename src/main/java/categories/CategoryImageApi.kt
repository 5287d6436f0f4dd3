/*
 * Declares the endpoint that uploads a category image, posting the given RequestBody as the
 * request body to that category's image path.
 */
package categories

import com.ecwid.android.data.common.network.ImageUploadingResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface CategoryImageApi {

    @POST("api/v3/{storeId}/categories/{categoryId}/image")
    fun uploadImage(@Path("categoryId") categoryId: Long, @Body imageFile: RequestBody): Call<ImageUploadingResponse>

}
