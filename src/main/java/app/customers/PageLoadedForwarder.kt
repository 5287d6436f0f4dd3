/*
 * Hands each loaded page to the wrapped SearchObserver through its subscribe method.
 */
package app.customers

import app.search.SearchObserver
import app.paging.Page

class PageLoadedForwarder<T>(
    private val searchObserver: SearchObserver<T>
) : (Page<T>) -> Unit {

    override fun invoke(
        page: Page<T>
    ) {
        searchObserver.subscribe(page)
    }
}
