/*
 * Data class wrapping one Customer, with value-based equality and copy.
 */
package app.selection2

import customer.Customer

data class SetSelectedCustomerDetails(val customer: Customer)
