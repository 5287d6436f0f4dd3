/*
 * Declares the Retrofit endpoints for creating, listing, reading, updating and deleting store
 * categories and for removing a category's image. Each method returns an unexecuted Call that the
 * caller must execute or enqueue.
 */
package categories

import com.ecwid.android.data.categories.api.network.objects.CategoriesResponse
import com.ecwid.android.data.categories.api.network.objects.CategoryUpdateResponse
import com.ecwid.android.data.categories.api.network.objects.CreateCategoryBody
import com.ecwid.android.data.categories.api.network.objects.CreateCategoryResponse
import com.ecwid.android.data.categories.api.network.objects.DeleteCategoryImageResponse
import com.ecwid.android.data.categories.api.network.objects.DeleteCategoryResponse
import com.ecwid.android.data.categories.api.network.objects.UpdateCategoryBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CategoryApi {

    @POST("api/v3/{storeId}/categories")
    fun createCategory(@Body createCategoryBody: CreateCategoryBody): Call<CreateCategoryResponse>

    /**
     * offset and limit select a window of categories. The two booleans are sent as the
     * hidden_categories and productIds query flags.
     */
    @GET("api/v3/{storeId}/categories")
    fun getCategories(
        @Query(value = "offset") offset: Int,
        @Query(value = "limit") size: Int,
        @Query("hidden_categories") loadDisablesCategories: Boolean,
        @Query("productIds") productIds: Boolean
    ): Call<CategoriesResponse>

    /**
     * Returns a single category as CategoriesResponse.Category, with productIds sent as a query
     * flag.
     */
    @GET("api/v3/{storeId}/categories/{categoryId}")
    fun getCategory(
        @Path("categoryId") categoryId: Long,
        @Query("productIds") productIds: Boolean
    ): Call<CategoriesResponse.Category>

    /**
     * Sends updatedFields as the request body for the category named in the path.
     */
    @PUT("api/v3/{storeId}/categories/{categoryId}")
    fun updateCategory(@Path(value = "categoryId") categoryId: Long,
        @Body updatedFields: UpdateCategoryBody
    ): Call<CategoryUpdateResponse>

    /**
     * Deletes the whole category. The image-only deletion is the separate endpoint below.
     */
    @DELETE("api/v3/{storeId}/categories/{categoryId}")
    fun deleteCategory(@Path(value ="categoryId") categoryId: Long): Call<DeleteCategoryResponse>

    /**
     * Removes only the category's image, leaving the category itself in place.
     */
    @DELETE("api/v3/{storeId}/categories/{categoryId}/image")
    fun deleteCategoryImage(@Path("categoryId") categoryId: Long): Call<DeleteCategoryImageResponse>

}
