package app.customers

import customer.Customer
import pagination.Page
import searchable.PageReceiver

/**
 * Adapts a PageReceiver to the function type AppUtils.subscribeAsync expects.
 */
class LoadedPageSetter(private val observer: PageReceiver) :
    (Page<Customer>) -> Unit
{
    override fun invoke(page: Page<Customer>) {
        observer.setLoadedPage(page)
    }
}
