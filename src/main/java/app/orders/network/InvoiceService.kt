package app.orders.network

import com.ecwid.android.data.orders.api.network.objects.OrderInvoiceResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Invoice endpoint, created by InvoiceServiceFactory with the invoice converter factory
 * registered.
 */
internal interface InvoiceService {

    /**
     * The response body is parsed manually, see [InvoiceConverters].
     */
    @GET("api/v3/{storeId}/orders/{orderId}/invoice")
    fun getInvoice(@Path("orderId") orderId: String): Call<OrderInvoiceResponse>

}
