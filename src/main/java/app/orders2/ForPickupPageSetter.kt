package app.orders2

import app.order4.Order
import app.paging.Page
import app.search.SearchObserver

class ForPickupPageSetter(private val receiver: SearchObserver<Order>?) : (Page<Order>) -> Unit {
    /**
     * The page goes to the bound receiver; a null receiver makes the cast throw.
     */
    override fun invoke(page: Page<Order>) {
        (receiver as SearchObserver<Order>).subscribe(page) }
}
