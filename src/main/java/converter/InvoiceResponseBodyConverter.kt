package converter

import com.ecwid.android.data.orders.api.network.objects.OrderInvoiceResponse
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter

/**
 * Reads the invoice endpoint's body, {"invoice": "..."}, by hand into an [OrderInvoiceResponse].
 */
class InvoiceResponseBodyConverter : Converter<ResponseBody, OrderInvoiceResponse> {
    override fun convert(value: ResponseBody): OrderInvoiceResponse = value.use {
        OrderInvoiceResponse().apply { invoice = JSONObject(it.string()).optString("invoice", null) }
    }
}
