/*
 * Holds a Retrofit converter factory that routes response bodies to InvoiceResponseBodyConverter,
 * which parses invoice responses by hand.
 */
package app.orders.network

import com.ecwid.android.data.orders.api.network.objects.OrderInvoiceResponse
import converter.InvoiceResponseBodyConverter
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class InvoiceConverters {

    object InvoiceResponseConverterFactory : Converter.Factory() {

        /**
         * Returns the invoice converter for every requested type, ignoring the type and
         * annotations. It therefore belongs only on a Retrofit instance whose calls all return
         * OrderInvoiceResponse.
         */
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, OrderInvoiceResponse> {
            return InvoiceResponseBodyConverter()
        }
    }
}
