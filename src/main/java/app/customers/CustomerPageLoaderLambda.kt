/*
 * Loads a page of one customer's orders through CustomersSync.personInfoLoader with the given
 * offset and size, and delivers the result to the search observer through PageLoadedForwarder.
 */
package app.customers

import app.order4.Order
import app.search.SearchObserver

class CustomerPageLoaderLambda(
    val customerId: Long,
) : (SearchObserver<Order>, String?, Int, Int) -> Unit {

    override fun invoke(
        searchObserver: SearchObserver<Order>,
        searchQuery: String?,
        offset: Int,
        size: Int,
    ) {
        CustomersSync.personInfoLoader.loadCustomerOrders(
            customerId,
            offset,
            size,
            PageLoadedForwarder(searchObserver)
        )
    }
}
