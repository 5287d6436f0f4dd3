/*
 * Declares the Retrofit endpoints for store orders: list by update window, keyword search, create,
 * update, fetch one, delete, and list deleted ids. Every method returns an unexecuted Call, which
 * callers run through RetrofitCallUtils.executeCall.
 */
package app.orders.network

import com.ecwid.android.data.common.network.DeletedStringIdsResponse
import com.ecwid.android.data.orders.api.network.OrdersResponse
import com.ecwid.android.data.orders.api.network.objects.CreateStatus
import com.ecwid.android.data.orders.api.network.objects.DeleteStatusResponse
import com.ecwid.android.data.orders.api.network.objects.UpdateOrder
import com.ecwid.android.data.orders.api.network.objects.UpdateOrderResponse
import date.ApiDate
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface OrdersApi {

    /**
     * Uses the same path as searchOrders; only the query parameters differ. The server returns the
     * offset, count and total that OrdersNetworkApi copies into OrdersPage.
     */
    @GET("api/v3/{storeId}/orders")
    fun getOrders(
            @Query("updatedFrom") updatedFrom: ApiDate,
            @Query("updatedTo") updatedTo : ApiDate,
            @Query("offset") offset: Int,
            @Query("limit") size: Int): Call<OrdersResponse>

    @GET("api/v3/{storeId}/orders")
    fun searchOrders(
            @Query("keywords") searchText: String,
            @Query("offset") offset: Int,
            @Query("limit") size: Int): Call<OrdersResponse>

    /**
     * The returned CreateStatus carries the new order's id, which createOrder in OrdersNetworkApi
     * returns to its caller.
     */
    @POST("api/v3/{storeId}/orders")
    fun createOrder(
            @Body order: UpdateOrder): Call<CreateStatus>

    @PUT("api/v3/{storeId}/orders/{orderId}")
    fun updateOrder(
            @Path("orderId") orderId: String,
            @Body orderBody: UpdateOrder): Call<UpdateOrderResponse>

    @GET("api/v3/{storeId}/orders/{orderId}")
    fun getOrder(@Path("orderId") orderId: String): Call<OrdersResponse.OrderResponse>

    @DELETE("api/v3/{storeId}/orders/{orderId}")
    fun deleteOrder(@Path("orderId") orderId: String): Call<DeleteStatusResponse>

    /**
     * The window here is sent as from_date and to_date, not updatedFrom and updatedTo, even though
     * the parameter names match getOrders.
     */
    @GET("api/v3/{storeId}/orders/deleted")
    fun getDeletedIds(
            @Query("from_date") updatedFrom: ApiDate,
            @Query("to_date") updatedTo: ApiDate,
            @Query("offset") offset: Int,
            @Query("limit") size: Int): Call<DeletedStringIdsResponse>

}
