package app.customers

import app.order4.Order
import app.paging.Page
import app.search.SearchObserver

/**
 * Forwards each loaded page to searchObserver as it arrives.
 */
class PageLoadedForwarder(
    private val searchObserver: SearchObserver<Order>
) : (Page<Order>) -> Unit {

    override fun invoke(
        page: Page<Order>
    ) {
        searchObserver.subscribe(page)
    }
}
