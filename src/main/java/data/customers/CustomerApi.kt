/*
 * Retrofit declarations for the store customer endpoints: listing by update window, single fetch,
 * update, create, deleted-id listing, keyword search and delete. Each method only builds a Call,
 * and callers such as CustomerRepository and the call classes execute it.
 */
package data.customers

import com.ecwid.android.data.common.network.DeletedIdsResponse
import com.ecwid.android.data.customers.api.network.objects.CustomerCreationData
import com.ecwid.android.data.customers.api.network.objects.CustomerDeletionResponse
import com.ecwid.android.data.customers.api.network.objects.CustomerEditingData
import com.ecwid.android.data.customers.api.network.objects.CustomerUpdateResponse
import com.ecwid.android.data.customers.api.network.objects.CustomersResponse
import date.ApiDate
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CustomerApi {

    /**
     * The limit query is filled from the size argument; sortBy is sent as plain text, and the call
     * classes pass "NAME_ASC".
     */
    @GET("api/v3/{storeId}/customers")
    fun getCustomers(@Query("updatedFrom") updatedFrom: ApiDate,
                     @Query("updatedTo") updatedTo: ApiDate,
                     @Query("offset") offset: Int,
                     @Query("limit") size: Int,
                     @Query("sortBy") sortBy: String
    ): Call<CustomersResponse>

    /**
     * Returns one customer object rather than a paged response.
     */
    @GET("api/v3/{storeId}/customers/{customerId}")
    fun getCustomer(@Path("customerId") customerId: Long): Call<CustomersResponse.Customer>

    /**
     * Update sends CustomerEditingData and shares its response type with creation.
     */
    @PUT("api/v3/{storeId}/customers/{customerId}")
    fun updateCustomer(@Path("customerId") customerId: Long,
                       @Body customerCreationData: CustomerEditingData): Call<CustomerUpdateResponse>

    @POST("api/v3/{storeId}/customers")
    fun createCustomer(@Body customerCreationData: CustomerCreationData): Call<CustomerUpdateResponse>

    /**
     * The wire names are from_date and to_date, not the updatedFrom and updatedTo used for the
     * customer listing.
     */
    @GET("api/v3/{storeId}/customers/deleted")
    fun getDeletedIds(@Query("from_date") updatedFrom: ApiDate,
                      @Query("to_date") updatedTo: ApiDate,
                      @Query("offset") offset: Int,
                      @Query("limit") size: Int
    ): Call<DeletedIdsResponse>

    /**
     * Same path as getCustomers; the keyword query replaces the update window.
     */
    @GET("api/v3/{storeId}/customers")
    fun searchCustomers(@Query("keyword") searchText: String,
                        @Query("offset") offset: Int,
                        @Query("limit") size: Int,
                        @Query("sortBy") sortBy: String
    ): Call<CustomersResponse>

    @DELETE("api/v3/{storeId}/customers/{customerId}")
    fun deleteCustomer(@Path("customerId") customerId: Long): Call<CustomerDeletionResponse>
}
