/*
 * Declares the Retrofit calls for a store's customers: a paged list filtered by update time, a
 * lookup of one customer by id, a paged list of deleted ids, and create, update and delete. The
 * list and deleted-id calls page with offset and limit. The id-based calls put the id into the
 * request path, and create and update send their data as the request body.
 */
package com.ecwid.android.data.customers.api.network

import com.ecwid.android.data.common.network.DeletedIdsResponse
import com.ecwid.android.data.customers.api.network.objects.CustomerCreationData
import com.ecwid.android.data.customers.api.network.objects.CustomerDeletionResponse
import com.ecwid.android.data.customers.api.network.objects.CustomerEditingData
import com.ecwid.android.data.customers.api.network.objects.CustomerUpdateResponse
import com.ecwid.android.data.customers.api.network.objects.CustomersResponse
import org.joda.time.DateTime
import retrofit.http.Body
import retrofit.http.DELETE
import retrofit.http.GET
import retrofit.http.POST
import retrofit.http.PUT
import retrofit.http.Path
import retrofit.http.Query

@Suppress("SpellCheckingInspection")
interface CustomersRestApi {

    /**
     * Kotlin callers that leave out sortBy send NAME_ASC, while a null time bound or sortBy leaves
     * that query parameter out of the request.
     */
    @GET("/api/v3/{storeId}/customers")
    fun loadCustomers(
        @Query("updatedFrom") updatedFrom: DateTime?,
        @Query("updatedTo") updatedTo: DateTime?,
        @Query("offset") offset: Int,
        @Query("limit") size: Int,
        @Query("sortBy") sortBy: String? = "NAME_ASC"
    ): CustomersResponse

    @GET("/api/v3/{storeId}/customers/{customerId}")
    fun loadCustomer(
        @Path("customerId") customerId: Long
    ): CustomersResponse.Customer

    /**
     * Unlike loadCustomers, this call sends its time window in the from_date and to_date query
     * parameters.
     */
    @GET("/api/v3/{storeId}/customers/deleted")
    fun loadDeletedCustomerIds(
        @Query("from_date") updatedFrom: DateTime?,
        @Query("to_date") updatedTo: DateTime?,
        @Query("offset") offset: Int,
        @Query("limit") size: Int
    ): DeletedIdsResponse

    @POST("/api/v3/{storeId}/customers")
    fun createCustomer(
        @Body customerCreationData: CustomerCreationData
    ): CustomerUpdateResponse

    @PUT("/api/v3/{storeId}/customers/{customerId}")
    fun updateCustomer(
        @Path("customerId") customerId: Long,
        @Body customerCreationData: CustomerEditingData
    ): CustomerUpdateResponse

    @DELETE("/api/v3/{storeId}/customers/{customerId}")
    fun deleteCustomer(
        @Path("customerId") customerId: Long
    ): CustomerDeletionResponse
}
