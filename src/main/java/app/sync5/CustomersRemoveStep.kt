/*
 * Inserts or replaces every customer in a fetched page in the local customer store.
 */
package app.sync5

import data.customers.CustomersPage

internal object CustomersRemoveStep : Function1<CustomersPage, Unit> {
    override fun invoke(page: CustomersPage) {
        SyncService.customerStore.insertOrReplaceAll2(page.customers)
    }
}
