/*
 * Pairs a selected Customer with a nullable request tag string.
 */
package app.selection2

import customer.Customer

data class CustomerSelected(val customer: Customer, val requestTag: String?)
