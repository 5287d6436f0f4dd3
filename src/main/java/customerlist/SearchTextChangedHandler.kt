/*
 * Turns each search text change into new list params, tagging the query with whether a customer
 * sync is running at that moment.
 */
package customerlist

import customers.CustomerListPresenter
import search.SyncAwareSearchParams
import app.customers.CustomersSync

internal class SearchTextChangedHandler(
    private val receiver: CustomerListPresenter
) : (String) -> Unit {
    override fun invoke(query: String) {
        val isSyncRunning = CustomersSync.syncRunning.get()
        val params = SyncAwareSearchParams(query, isSyncRunning)
        receiver.listPresenter.setParams(params)
    }
}
