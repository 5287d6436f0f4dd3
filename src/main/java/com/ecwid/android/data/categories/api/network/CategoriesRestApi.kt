/*
 * Retrofit declarations for store categories: paged listing, loading one category, creating,
 * updating, deleting a category and deleting only its image. Both load methods default productIds
 * to true, so callers that omit it send productIds=true. IDs go into the path as Long, while
 * create and update send their fields as JSON bodies.
 */
package com.ecwid.android.data.categories.api.network

import com.ecwid.android.data.categories.api.network.objects.CategoriesResponse
import com.ecwid.android.data.categories.api.network.objects.CategoryUpdateResponse
import com.ecwid.android.data.categories.api.network.objects.CreateCategoryBody
import com.ecwid.android.data.categories.api.network.objects.CreateCategoryResponse
import com.ecwid.android.data.categories.api.network.objects.DeleteCategoryImageResponse
import com.ecwid.android.data.categories.api.network.objects.DeleteCategoryResponse
import com.ecwid.android.data.categories.api.network.objects.UpdateCategoryBody

import retrofit.http.Body
import retrofit.http.DELETE
import retrofit.http.GET
import retrofit.http.POST
import retrofit.http.PUT
import retrofit.http.Path
import retrofit.http.Query

interface CategoriesRestApi {
    /**
     * Pages with offset and limit only; for example offset 100 and size 50 send
     * offset=100&limit=50. loadDisablesCategories goes out as hidden_categories.
     */
    @GET("/api/v3/{storeId}/categories")
    fun loadUpdatedInRange(
        @Query("offset") offset: Int,
        @Query("limit") size: Int,
        @Query("hidden_categories") loadDisablesCategories: Boolean,
        @Query("productIds") productIds: Boolean = true
    ): CategoriesResponse

    @GET("/api/v3/{storeId}/categories/{categoryId}")
    fun loadCategory(
        @Path("categoryId") categoryId: Long,
        @Query("productIds") productIds: Boolean = true
    ): CategoriesResponse.Category

    @POST("/api/v3/{storeId}/categories")
    fun createCategory(@Body createCategoryBody: CreateCategoryBody): CreateCategoryResponse

    @PUT("/api/v3/{storeId}/categories/{categoryId}")
    fun updateCategory(
        @Path("categoryId") categoryId: Long,
        @Body updatedFields: UpdateCategoryBody
    ): CategoryUpdateResponse

    /**
     * Removes the whole category.
     */
    @DELETE("/api/v3/{storeId}/categories/{categoryId}")
    fun deleteCategory(@Path("categoryId") categoryId: Long): DeleteCategoryResponse

    /**
     * Targets the /image sub-path, so only the image is deleted.
     */
    @DELETE("/api/v3/{storeId}/categories/{categoryId}/image")
    fun deleteCategoryImage(@Path("categoryId") categoryId: Long): DeleteCategoryImageResponse
}
