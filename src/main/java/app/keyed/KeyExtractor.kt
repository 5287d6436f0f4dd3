/*
 * Maps a customer to its customerId for use as a key.
 */
package app.keyed

import customer.Customer

object KeyExtractor: Function1<Customer, Long> {
    override fun invoke(customer: Customer): Long {
        return customer.customerId
    }
}
