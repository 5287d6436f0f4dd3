/*
 * Wraps a creation failure in a CustomerCreationError event and posts it through the given
 * CustomersSync.
 */
package app.customers

import app.customer2.CustomerCreationError

class CustomerCreationErrorReference(
    private val sync: CustomersSync
) : (Throwable) -> Unit {

    override fun invoke(
        throwable: Throwable
    ) {
        sync.postEvent(CustomerCreationError(throwable))
    }
}
