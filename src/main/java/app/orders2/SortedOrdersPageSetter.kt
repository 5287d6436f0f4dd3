package app.orders2

import app.order4.Order
import app.paging.Page
import app.search.SearchObserver

class SortedOrdersPageSetter(private val receiver: SearchObserver<Order>?) : (Page<Order>) -> Unit {
    /**
     * Passes the loaded page to the bound receiver; the cast needs a non-null
     * receiver.
     */
    override fun invoke(page: Page<Order>) {
        (receiver as SearchObserver<Order>).subscribe(page) }
}
