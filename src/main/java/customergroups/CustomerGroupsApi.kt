package customergroups

import com.ecwid.android.data.customergroups.api.network.objects.CustomerGroupsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit API interface for fetching customer groups.
 */
interface CustomerGroupsApi {

    /**
     * Fetches a page of customer groups from the API.
     * @param offset The offset for pagination.
     * @param limit The page size limit.
     * @return A [Call] that returns a [CustomerGroupsResponse].
     */
    @GET("api/v3/{storeId}/customer_groups")
    fun fetchPage(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Call<CustomerGroupsResponse>

}
