package app.customers

import app.search.SearchObserver
import pagination.Page

/**
 * Forwards each loaded page to searchObserver as it arrives.
 */
class PageLoadedForwarder(
    private val searchObserver: SearchObserver
) : (Page) -> Unit {

    override fun invoke(
        page: Page
    ) {
        searchObserver.setLoadedPage(page)
    }
}
