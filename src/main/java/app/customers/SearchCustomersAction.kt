/*
 * Searches locally stored customers for a query and returns one page of matches. The query is
 * normalized with Transliterator, then matched by substring against nameInsensitive,
 * normalizedEmail or the billing phone. CustomerStore.queryCustomers applies the ordering and
 * paging.
 */
package app.customers

import app.database.RealmManager
import transliteration.Transliterator
import app.storage.CustomerStore
import customer.CustomersPage
import customer4.Customer
import io.realm.Case
import logging.Logger2

class SearchCustomersAction(
    val repositories: CustomerRepositories,
    val searchQuery: String,
    val offset: Int,
    val size: Int,
) : () -> CustomersPage {

    override fun invoke(): CustomersPage {
        val customerStore = repositories.customerStore
        return RealmManager.getUserRealmInstance().use { realm ->
            val normalizedQuery = Transliterator.normalize(searchQuery)
            val query = realm.where(Customer::class.java)
            // Match the query against the name, the e-mail or the billing phone
            query.contains("nameInsensitive", normalizedQuery, Case.SENSITIVE)
            // or() makes any one field enough, so a match found only in the phone still counts.
            query.or()
            query.contains("normalizedEmail", normalizedQuery, Case.SENSITIVE)
            query.or()
            query.contains("billingPerson.phone", normalizedQuery, Case.SENSITIVE)
            val customers = CustomerStore.queryCustomers(query, offset, size)
            (customerStore.delegate as org.slf4j.Logger).debug(
                "searchSorted(searchQuery = {}, offset = {}, size = {})",
                normalizedQuery,
                offset,
                customers.size
            )
            CustomerStore.toCustomerPage(customers, offset, size)
        }
    }
}
