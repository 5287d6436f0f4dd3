package app.orders2

import app.order4.Order
import app.paging.Page
import app.search.SearchObserver

class PaidNotShippedPageSetter(private val receiver: SearchObserver<Order>?) : (Page<Order>) -> Unit {
    /**
     * The page goes to the bound receiver; the cast throws if that receiver is
     * null.
     */
    override fun invoke(page: Page<Order>) {
        (receiver as SearchObserver<Order>).subscribe(page) }
}
