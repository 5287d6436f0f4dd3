/*
 * Pairs a created customer with a request tag, which may be null.
 */
package app.customer2

import customer.Customer

data class CustomerCreationResult(val customer: Customer, val requestTag: String?)
