/*
 * Wraps a created Customer so it can travel as a CustomerEvent.
 */
package app.customer2

import app.customer.CustomerEvent
import customer.Customer

data class CustomerCreated(val customer: Customer) : CustomerEvent
