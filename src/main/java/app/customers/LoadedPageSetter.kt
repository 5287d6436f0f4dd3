/*
 * Hands each loaded customer page to the search observer by calling its subscribe method.
 */
package app.customers

import customer.Customer
import app.paging.Page
import app.search.SearchObserver

class LoadedPageSetter(private val observer: SearchObserver<Customer>) :
    (Page<Customer>) -> Unit
{
    override fun invoke(page: Page<Customer>) {
        observer.subscribe(page)
    }
}
