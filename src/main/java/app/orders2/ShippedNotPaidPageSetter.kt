package app.orders2

import app.order4.Order
import app.paging.Page
import app.search.SearchObserver

class ShippedNotPaidPageSetter(private val receiver: SearchObserver<Order>?) : (Page<Order>) -> Unit {
    /**
     * Hands the page to the bound receiver, which must itself be non-null for the
     * cast.
     */
    override fun invoke(page: Page<Order>) {
        (receiver as SearchObserver<Order>).subscribe(page) }
}
