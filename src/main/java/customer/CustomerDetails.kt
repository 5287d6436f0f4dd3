/*
 * Pairs a customer id with its customer, which may be null.
 */
package customer

data class CustomerDetails(
    val customerId: Long,
    val customer: Customer?,
)
