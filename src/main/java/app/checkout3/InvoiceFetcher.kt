/*
 * Loads an order's invoice by running the call that InvoiceServiceFactory builds from the
 * repository's invoice converters and the order id through RetrofitCallUtils.executeCall. The
 * response's invoice is wrapped in OrderInvoice and returned as Any.
 */
package app.checkout3

import app.orders.network.InvoiceServiceFactory
import app.order4.OrderInvoice
import app.util2.RetrofitCallUtils

internal class InvoiceFetcher(private val repository: OrderRepository, private val orderId: String) :
    () -> Any {

    override fun invoke(): Any {
        val response =
            RetrofitCallUtils.executeCall(
                InvoiceServiceFactory(repository.invoiceConverters, orderId)
            )
        return OrderInvoice(response.invoice)
    }
}
