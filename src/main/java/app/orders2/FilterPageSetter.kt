package app.orders2

import app.order4.Order
import app.paging.Page
import app.search.SearchObserver

class FilterPageSetter(private val receiver: SearchObserver<Order>?) : (Page<Order>) -> Unit {
    /**
     * The page goes to the bound receiver; that receiver must be non-null or
     * the cast throws.
     */
    override fun invoke(page: Page<Order>) {
        (receiver as SearchObserver<Order>).subscribe(page) }
}
