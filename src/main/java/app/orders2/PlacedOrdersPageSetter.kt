package app.orders2

import app.order4.Order
import app.paging.Page
import app.search.SearchObserver

/**
 * Hands each loaded page of placed orders to the pager that asked for it.
 */
class PlacedOrdersPageSetter(private val receiver: SearchObserver<Order>?) : (Page<Order>) -> Unit {
    override fun invoke(page: Page<Order>) {
        (receiver as SearchObserver<Order>).subscribe(page)
    }
}
