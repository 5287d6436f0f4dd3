package app.customers

import app.search.SearchObserver

class CustomerPageLoaderLambda(
    val customerId: Long,
) : (SearchObserver, String, Int, Int) -> Unit {

    override fun invoke(
        searchObserver: SearchObserver,
        searchQuery: String,
        offset: Int,
        size: Int,
    ) {
        // searchQuery is not passed on; the page is requested by customerId, offset and size.
        CustomersSync.loadPage(
            customerId,
            offset,
            size,
            PageLoadedForwarder(searchObserver)
        )
    }
}
