/*
 * Wraps a newly created customer in a CustomerCreated event and posts it through the given
 * CustomersSync.
 */
package app.customers

import app.customer2.CustomerCreated
import customer.Customer

class CustomerCreatedReference(
    private val sync: CustomersSync
) : (Customer) -> Unit {

    override fun invoke(
        customer: Customer
    ) {
        sync.postEvent(CustomerCreated(customer))
    }
}
