package app.orders.network

import app.order4.OrderInvoice
import app.util2.RetrofitCallUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Throws(Exception::class)
suspend fun InvoiceConverters.fetchInvoice(orderId: String): OrderInvoice = withContext(Dispatchers.IO) {
    val response = RetrofitCallUtils.executeCall(InvoiceServiceFactory(this@fetchInvoice, orderId))
    // Only the invoice part of the parsed response is kept, wrapped in OrderInvoice.
    OrderInvoice(response.invoice)
}
