/*
 * Reads one page of all locally stored customers, ordered and paged by
 * CustomerStore.queryCustomers. It logs the requested offset and the number of customers returned,
 * then wraps them into a CustomersPage.
 */
package app.customers

import app.database.RealmManager
import app.storage.CustomerStore
import customer.CustomersPage
import customer4.Customer
import logging.Logger2

class LoadSortedPageAction(
    val repositories: CustomerRepositories,
    val offset: Int,
    val size: Int,
) : () -> CustomersPage {

    override fun invoke(): CustomersPage {
        val customerStore = repositories.customerStore
        return RealmManager.getUserRealmInstance().use { realm ->
            val customers = CustomerStore.queryCustomers(realm.where(Customer::class.java), offset, size)
            (customerStore.delegate as org.slf4j.Logger).debug("getSorted(offset = {}, size = {})", offset, customers.size)
            // The page is built inside use, before the Realm is closed.
            CustomerStore.toCustomerPage(customers, offset, size)
        }
    }
}
