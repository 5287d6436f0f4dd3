/*
 * Loads order details for the held id from the middleware's order store, then loads that order's
 * customer from CustomerStore, and hands both to the callback synchronously on the calling thread.
 */
package app.checkout2

import app.storage.CustomerStore
import customer.Customer
import app.order4.Order

class PersistTimestampAction(
    private val presenter: OrderEditorMiddleware,
    private val customerId: String,
    private val callback: (Order, Customer?) -> Unit
) : () -> Unit {
    override fun invoke() {
        val orderFromStore: Order = presenter.orderStore.getOrderDetails(customerId).order
        val customer: Customer? = CustomerStore.loadCustomer(orderFromStore.customerId).customer
        callback(orderFromStore, customer)
    }
}
