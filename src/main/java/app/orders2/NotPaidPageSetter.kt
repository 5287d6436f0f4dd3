package app.orders2

import app.order4.Order
import app.paging.Page
import app.search.SearchObserver

class NotPaidPageSetter(private val receiver: SearchObserver<Order>?) : (Page<Order>) -> Unit {
    /**
     * Hands the page to the bound receiver; the cast requires that receiver to be
     * non-null.
     */
    override fun invoke(page: Page<Order>) {
        (receiver as SearchObserver<Order>).subscribe(page) }
}
