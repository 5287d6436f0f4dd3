/*
 * Passes a loaded customer page to the observer; CustomersSync uses it for the search and in-sync
 * query paths.
 */
package app.customers

import customer.Customer
import app.paging.Page
import app.search.SearchObserver

class PageLoadedCallback(private val observer: SearchObserver<Customer>) :
    (Page<Customer>) -> Unit
{
    override fun invoke(page: Page<Customer>) {
        observer.subscribe(page)
    }
}
