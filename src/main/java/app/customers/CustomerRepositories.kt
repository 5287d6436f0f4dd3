/*
 * Holds one instance each of the customer store, customer API, group store and group repository,
 * which the customer actions read through.
 */
package app.customers

import app.customer3.CustomerGroupSync
import app.storage.CustomerStore
import customergroups.CustomerGroupsRepository
import data.customers.CustomerRepository

class CustomerRepositories {

    val customerStore = CustomerStore(1)
    val customerApi = CustomerRepository()
    val customerGroupStore = CustomerGroupSync(0)
    val customerSortStore = CustomerGroupsRepository()
}
