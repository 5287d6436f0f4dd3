/*
 * Builds the invoice request lazily. Each call to invoke creates a dedicated HTTP client and
 * Retrofit instance that has only the invoice converter, then returns an unexecuted getInvoice
 * call for the stored order id.
 */
package app.orders.network

import app.config3.ServerConfig
import app.okhttp.HttpClients
import app.util2.InterceptMode
import com.ecwid.android.data.orders.api.network.objects.OrderInvoiceResponse
import retrofit2.Call
import retrofit2.Retrofit

/**
 * Creates call for getting invoice for specific order.
 */
internal class InvoiceServiceFactory(
    private val converters: InvoiceConverters,
    private val orderId: String
) : () -> Call<OrderInvoiceResponse> {

    override fun invoke(): Call<OrderInvoiceResponse> {
        val client = HttpClients.createClient(true, null, InterceptMode.NONE)
        // A separate Retrofit is needed so that the invoice body goes through the custom converter
        // rather than the shared client's converters.
        val retrofit = Retrofit.Builder()
            .client(client)
            .addConverterFactory(InvoiceConverters.InvoiceResponseConverterFactory)
            .baseUrl(ServerConfig.getBaseUrl())
            .build()

        return retrofit.create(InvoiceService::class.java)
            .getInvoice(orderId)
    }

}
