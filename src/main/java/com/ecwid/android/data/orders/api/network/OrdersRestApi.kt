/*
 * Declares blocking Retrofit calls for store orders. Lists of orders updated or deleted within a
 * date range are loaded in pages. Single orders can be loaded, created, updated and deleted. Order
 * ids travel as strings in the path, and no parameter binds the {storeId} segment.
 */
package com.ecwid.android.data.orders.api.network

import com.ecwid.android.data.common.network.DeletedStringIdsResponse
import com.ecwid.android.data.orders.api.network.objects.CreateStatus
import com.ecwid.android.data.orders.api.network.objects.DeleteStatusResponse
import com.ecwid.android.data.orders.api.network.objects.UpdateOrder
import com.ecwid.android.data.orders.api.network.objects.UpdateOrderResponse
import retrofit.http.Body
import retrofit.http.DELETE
import retrofit.http.GET
import retrofit.http.POST
import retrofit.http.PUT
import retrofit.http.Path
import retrofit.http.Query
import date.ApiDate

interface OrdersRestApi {
    /**
     * Paged by offset and limit: the Kotlin parameter size is sent as limit, and offset skips that
     * many results.
     */
    @GET("/api/v3/{storeId}/orders")
    fun loadUpdatedInRange(
        @Query("updatedFrom") updatedFrom: ApiDate,
        @Query("updatedTo") updatedTo: ApiDate,
        @Query("offset") offset: Int,
        @Query("limit") size: Int
    ): OrdersResponse

    @GET("/api/v3/{storeId}/orders/{orderId}")
    fun loadOrder(
        @Path("orderId") orderId: String
    ): OrdersResponse.OrderResponse

    /**
     * The query names are from_date and to_date, not updatedFrom and updatedTo, and the reply
     * carries string ids of deleted orders.
     */
    @GET("/api/v3/{storeId}/orders/deleted")
    fun loadDeletedIdsInRange(
        @Query("from_date") updatedFrom: ApiDate,
        @Query("to_date") updatedTo: ApiDate,
        @Query("offset") offset: Int,
        @Query("limit") size: Int
    ): DeletedStringIdsResponse

    @POST("/api/v3/{storeId}/orders")
    fun createOrder(@Body order: UpdateOrder): CreateStatus

    @PUT("/api/v3/{storeId}/orders/{orderId}")
    fun updateOrder(
        @Path("orderId") orderId: String,
        @Body orderBody: UpdateOrder
    ): UpdateOrderResponse

    @DELETE("/api/v3/{storeId}/orders/{orderId}")
    fun deleteOrder(@Path("orderId") orderId: String): DeleteStatusResponse
}
