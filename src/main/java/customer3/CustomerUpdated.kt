/*
 * Carries a customer id together with its Customer data as a BridgeContract implementation.
 */
package customer3

import app.selection2.BridgeContract
import customer.Customer

data class CustomerUpdated(val customerId: Long, val customer: Customer) : BridgeContract {

}
