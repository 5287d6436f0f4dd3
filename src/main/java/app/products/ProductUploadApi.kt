/*
 * Declares the Retrofit endpoints that upload a product's main image, its gallery images and its
 * files, each sending a raw RequestBody as the request body.
 */
package app.products

import com.ecwid.android.data.common.network.FileUploadingResponse
import com.ecwid.android.data.common.network.ImageUploadingResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductUploadApi {

    /**
     * Uses the same path as ProductsApi.uploadProductImageUrl, but sends the image content in the
     * body instead of an externalUrl query value.
     */
    @POST("api/v3/{storeId}/products/{productId}/image")
    fun uploadProductImage(
        @Path("productId") productId: Long,
        @Body imageFile: RequestBody
    ): Call<ImageUploadingResponse>


    /**
     * Adds to the gallery rather than replacing the main image; the shape matches
     * uploadProductImage apart from the path.
     */
    @POST("api/v3/{storeId}/products/{productId}/gallery")
    fun uploadGalleryImage(
        @Path("productId") productId: Long,
        @Body imageFile: RequestBody
    ): Call<ImageUploadingResponse>

    /**
     * fileName goes in the query string because the body holds only the file content.
     */
    @POST("api/v3/{storeId}/products/{productId}/files")
    fun uploadProductFile(
        @Path("productId") productId: Long,
        @Query("fileName") fileName: String,
        @Body body: RequestBody
    ): Call<FileUploadingResponse>
}
