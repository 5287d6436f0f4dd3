/*
 * Declares the Retrofit endpoints for reading, searching, syncing, creating, editing and deleting
 * products, plus their images, files and variations. Each method only builds a Call; the Call
 * classes in this package keep the arguments and invoke these methods when asked. Several PUT
 * methods share the single-product path and differ only in the body class, so the body object
 * decides which fields the request changes.
 */
package app.products

import com.ecwid.android.data.common.network.DeletedIdsResponse
import com.ecwid.android.data.common.network.ImageDeletionResponse
import com.ecwid.android.data.common.network.ImageUploadingResponse
import com.ecwid.android.data.common.network.UpdateResponse
import com.ecwid.android.data.products.api.network.objects.CreateProductBody
import com.ecwid.android.data.products.api.network.objects.CreateVariationBody
import com.ecwid.android.data.products.api.network.objects.ProductCreateResponse
import com.ecwid.android.data.products.api.network.objects.ProductDeleteResponse
import com.ecwid.android.data.products.api.network.objects.ProductFileDeleteResponse
import com.ecwid.android.data.products.api.network.objects.ProductsResponse
import com.ecwid.android.data.products.api.network.objects.UpdateProductBody
import com.ecwid.android.data.products.api.network.objects.UpdateProductCategoriesBody
import com.ecwid.android.data.products.api.network.objects.UpdateProductCompareToPrice
import com.ecwid.android.data.products.api.network.objects.UpdateProductFileDescriptionBody
import com.ecwid.android.data.products.api.network.objects.UpdateProductQuantityBody
import com.ecwid.android.data.products.api.network.objects.UpdateProductUpcBody
import com.ecwid.android.data.products.api.network.objects.VariationCreateResponse
import date.ApiDate
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductsApi {

    /**
     * Returns the nested ProductResponse type for a single product rather than the paged
     * ProductsResponse.
     */
    @GET("api/v3/{storeId}/products/{productId}")
    fun getProduct(@Path("productId") productId: Long): Call<ProductsResponse.ProductResponse>

    /**
     * keyword, offset, limit and sortBy are all query parameters; SearchProductsCall always sends
     * NAME_ASC as sortBy.
     */
    @GET("api/v3/{storeId}/products")
    fun searchProducts(
        @Query("keyword") searchText: String,
        @Query("offset") offset: Int,
        @Query("limit") size: Int,
        @Query("sortBy") sortOrder: String
    ): Call<ProductsResponse>

    /**
     * Uses the same path as searchProducts but filters by an update window instead of a keyword;
     * Retrofit turns each ApiDate into query text.
     */
    @GET("api/v3/{storeId}/products")
    fun getUpdatedProducts(
        @Query("updatedFrom") updatedFrom: ApiDate,
        @Query("updatedTo") updatedTo: ApiDate,
        @Query("offset") offset: Int,
        @Query("limit") size: Int,
        @Query("sortBy") sortOrder: String
    ): Call<ProductsResponse>

    /**
     * The same kind of date window as getUpdatedProducts is sent here as from_date and to_date, so
     * the parameter names differ between the two endpoints.
     */
    @GET("api/v3/{storeId}/products/deleted")
    fun getDeletedProductIds(
        @Query("from_date") updatedFrom: ApiDate,
        @Query("to_date") updatedTo: ApiDate,
        @Query("offset") offset: Int,
        @Query("limit") size: Int
    ): Call<DeletedIdsResponse>

    /**
     * Sends a quantity shift to the inventory sub-path rather than changing stock through
     * updateProduct.
     */
    @PUT("api/v3/{storeId}/products/{productId}/inventory")
    fun updateProductQuantity(
        @Path("productId") productId: Long,
        @Body quantityShift: UpdateProductQuantityBody
    ): Call<UpdateResponse>

    /**
     * Edits a stored file's description; both ids are needed to reach the file under its product.
     */
    @PUT("api/v3/{storeId}/products/{productId}/files/{fileId}")
    fun updateProductFile(
        @Path("productId") productId: Long,
        @Path("fileId") fileId: Long,
        @Body productFileDescription: UpdateProductFileDescriptionBody
    ): Call<UpdateResponse>

    @DELETE("api/v3/{storeId}/products/{productId}/files/{fileId}")
    fun deleteProductFile(
        @Path("productId") productId: Long,
        @Path("fileId") fileId: Long
    ): Call<ProductFileDeleteResponse>

    /**
     * Same method and path as updateProductUpc, updateProductCategories and
     * updateProductCompareToPrice; only the body class differs.
     */
    @PUT("api/v3/{storeId}/products/{productId}")
    fun updateProduct(
        @Path("productId") productId: Long,
        @Body updatedFields: UpdateProductBody
    ): Call<UpdateResponse>

    @DELETE("api/v3/{storeId}/products/{productId}")
    fun deleteProduct(@Path("productId") productId: Long): Call<ProductDeleteResponse>

    /**
     * No id goes in the path; the product is created from the body alone.
     */
    @POST("api/v3/{storeId}/products")
    fun createProduct(@Body createProductBody: CreateProductBody): Call<ProductCreateResponse>

    /**
     * The body parameter is named productCategories but has the type UpdateProductUpcBody; the
     * type is what gets serialised.
     */
    @PUT("api/v3/{storeId}/products/{productId}")
    fun updateProductUpc(
        @Path("productId") productId: Long,
        @Body productCategories: UpdateProductUpcBody
    ): Call<UpdateResponse>

    /**
     * Uses the same path as ProductUploadApi.uploadProductImage but gives a remote address in
     * externalUrl instead of a body.
     */
    @POST("api/v3/{storeId}/products/{productId}/image")
    fun uploadProductImageUrl(
        @Path("productId") productId: Long,
        @Query("externalUrl") imageUrl: String
    ): Call<ImageUploadingResponse>

    /**
     * Takes no image id, since the path names the product's single main image.
     */
    @DELETE("api/v3/{storeId}/products/{productId}/image")
    fun deleteProductImage(@Path("productId") productId: Long): Call<ImageDeletionResponse>

    /**
     * The gallery counterpart of uploadProductImageUrl: it adds an image from externalUrl rather
     * than replacing the main one.
     */
    @POST("api/v3/{storeId}/products/{productId}/gallery")
    fun uploadGalleryImageUrl(
        @Path("productId") productId: Long,
        @Query("externalUrl") imageUrl: String
    ): Call<ImageUploadingResponse>

    /**
     * Unlike deleteProductImage, the gallery path needs imageId to pick one image among many.
     */
    @DELETE("api/v3/{storeId}/products/{productId}/gallery/{imageId}")
    fun deleteProductGalleryImage(
        @Path("productId") productId: Long,
        @Path("imageId") imageId: Long
    ): Call<ImageDeletionResponse>

    /**
     * Variations are posted to the combinations sub-path of their parent product.
     */
    @POST("api/v3/{storeId}/products/{productId}/combinations")
    fun createVariation(
        @Path("productId") productId: Long,
        @Body createProductBody: CreateVariationBody
    ): Call<VariationCreateResponse>

    @PUT("api/v3/{storeId}/products/{productId}")
    fun updateProductCategories(
        @Path("productId") productId: Long,
        @Body productCategories: UpdateProductCategoriesBody
    ): Call<UpdateResponse>

    @PUT("api/v3/{storeId}/products/{productId}")
    fun updateProductCompareToPrice(
        @Path("productId") productId: Long,
        @Body compareToPrice: UpdateProductCompareToPrice
    ): Call<UpdateResponse>

    /**
     * Sets a variation's image from an external address; both productId and variationId are needed
     * to reach the variation.
     */
    @POST("api/v3/{storeId}/products/{productId}/combinations/{variationId}/image")
    fun uploadCombinationImage(
        @Path("productId") productId: Long,
        @Path("variationId") variationId: Long,
        @Query("externalUrl") imageUrl: String
    ): Call<ImageUploadingResponse>
}
