/*
 * Declares blocking Retrofit calls for store products. Products updated or deleted in a date range
 * are loaded in pages, and single products can be loaded, created and deleted. Other calls edit
 * fields, inventory, gallery images and attached files. Product, image and file ids are longs in
 * the path. Four methods PUT to the same product URL and differ only in the body type they send.
 */
package com.ecwid.android.data.products.api.network

import com.ecwid.android.data.common.network.DeletedIdsResponse
import com.ecwid.android.data.common.network.ImageDeletionResponse
import com.ecwid.android.data.common.network.ImageUploadingResponse
import com.ecwid.android.data.common.network.UpdateResponse
import date.ApiDate
import com.ecwid.android.data.products.api.network.objects.CreateProductBody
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
import retrofit.http.Body
import retrofit.http.DELETE
import retrofit.http.GET
import retrofit.http.POST
import retrofit.http.PUT
import retrofit.http.Path
import retrofit.http.Query

interface ProductsRestApi {
    /**
     * Unless a caller passes sortOrder, the request carries sortBy=NAME_ASC. size is sent as
     * limit; for example, offset 100 with size 100 asks for the second page of 100 products.
     */
    @GET("/api/v3/{storeId}/products")
    fun loadUpdatedInRange(
        @Query("updatedFrom") updatedFrom: ApiDate,
        @Query("updatedTo") updatedTo: ApiDate,
        @Query("offset") offset: Int,
        @Query("limit") size: Int,
        @Query("sortBy") sortOrder: String = "NAME_ASC"
    ): ProductsResponse

    /**
     * Uses from_date and to_date rather than loadUpdatedInRange's updatedFrom and updatedTo, and
     * returns the ids of products deleted in the range.
     */
    @GET("/api/v3/{storeId}/products/deleted")
    fun loadDeletedIdsInRange(
        @Query("from_date") updatedFrom: ApiDate,
        @Query("to_date") updatedTo: ApiDate,
        @Query("offset") offset: Int,
        @Query("limit") size: Int
    ): DeletedIdsResponse

    @POST("/api/v3/{storeId}/products")
    fun createProduct(
        @Body createProductBody: CreateProductBody
    ): ProductCreateResponse

    @GET("/api/v3/{storeId}/products/{productId}")
    fun loadProduct(
        @Path("productId") productId: Long
    ): ProductsResponse.ProductResponse

    /**
     * This is the general field update. updateProductCategories, updateProductUpc and
     * updateProductCompareToPrice hit this same PUT URL with narrower body types.
     */
    @PUT("/api/v3/{storeId}/products/{productId}")
    fun updateProduct(
        @Path("productId") productId: Long,
        @Body updatedFields: UpdateProductBody
    ): UpdateResponse

    /**
     * Goes to the /inventory sub-path instead of the product URL itself.
     */
    @PUT("/api/v3/{storeId}/products/{productId}/inventory")
    fun updateProductQuantity(
        @Path("productId") productId: Long,
        @Body quantityShift: UpdateProductQuantityBody
    ): UpdateResponse

    @DELETE("/api/v3/{storeId}/products/{productId}")
    fun deleteProduct(@Path("productId") productId: Long): ProductDeleteResponse

    @PUT("/api/v3/{storeId}/products/{productId}")
    fun updateProductCategories(
        @Path("productId") productId: Long,
        @Body productCategories: UpdateProductCategoriesBody
    ): UpdateResponse

    @PUT("/api/v3/{storeId}/products/{productId}")
    fun updateProductUpc(
        @Path("productId") productId: Long,
        @Body productCategories: UpdateProductUpcBody
    ): UpdateResponse

    @PUT("/api/v3/{storeId}/products/{productId}")
    fun updateProductCompareToPrice(
        @Path("productId") productId: Long,
        @Body compareToPrice: UpdateProductCompareToPrice
    ): UpdateResponse

    /**
     * The image is given as a URL in the externalUrl query instead of being uploaded in the
     * request body.
     */
    @POST("/api/v3/{storeId}/products/{productId}/gallery")
    fun addProductGalleryImage(
        @Path("productId") productId: Long,
        @Query("externalUrl") imageUrl: String
    ): ImageUploadingResponse

    /**
     * Deletes at the single /image path with no image id; entries under /gallery need
     * deleteProductMediaImage and their imageId.
     */
    @DELETE("/api/v3/{storeId}/products/{productId}/image")
    fun deleteProductCoverImage(
        @Path("productId") productId: Long
    ): ImageDeletionResponse

    @DELETE("/api/v3/{storeId}/products/{productId}/gallery/{imageId}")
    fun deleteProductMediaImage(
        @Path("productId") productId: Long,
        @Path("imageId") imageId: Long
    ): ImageDeletionResponse

    /**
     * The file is addressed by productId and fileId together; both must belong to the same product
     * path.
     */
    @PUT("/api/v3/{storeId}/products/{productId}/files/{fileId}")
    fun updateProductFileDescription(
        @Path("productId") productId: Long,
        @Path("fileId") fileId: Long,
        @Body productFileDescription: UpdateProductFileDescriptionBody
    ): UpdateResponse

    @DELETE("/api/v3/{storeId}/products/{productId}/files/{fileId}")
    fun deleteProductFile(
        @Path("productId") productId: Long,
        @Path("fileId") fileId: Long
    ): ProductFileDeleteResponse
}
