package app.customers

import customer.Customer
import pagination.Page
import searchable.PageReceiver

/**
 * Function-typed wrapper that forwards every loaded page to the receiver.
 */
class PageLoadedCallback(private val observer: PageReceiver) :
    (Page<Customer>) -> Unit
{
    override fun invoke(page: Page<Customer>) {
        observer.setLoadedPage(page)
    }
}
