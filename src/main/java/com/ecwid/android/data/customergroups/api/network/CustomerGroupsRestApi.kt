/*
 * Declares a Retrofit call that fetches one page of customer groups, where offset skips entries
 * and size is sent as the limit query.
 */
package com.ecwid.android.data.customergroups.api.network

import com.ecwid.android.data.customergroups.api.network.objects.CustomerGroupsResponse
import retrofit.http.GET
import retrofit.http.Query

interface CustomerGroupsRestApi {

    @GET("/api/v3/{storeId}/customer_groups")
    fun loadCustomerGroups(
        @Query("offset") offset: Int,
        @Query("limit") size: Int
    ): CustomerGroupsResponse
}
