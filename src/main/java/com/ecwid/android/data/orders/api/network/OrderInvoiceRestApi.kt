/*
 * Declares a blocking GET that loads one order's invoice by its string order id.
 */
package com.ecwid.android.data.orders.api.network

import com.ecwid.android.data.orders.api.network.objects.OrderInvoiceResponse
import retrofit.http.GET
import retrofit.http.Path

interface OrderInvoiceRestApi {
    @GET("/api/v3/{storeId}/orders/{orderId}/invoice")
    fun getOrderInvoice(@Path("orderId") orderId: String): OrderInvoiceResponse
}
