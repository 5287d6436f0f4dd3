/*
 * Pairs a customer id and its optional customer with customer groups.
 */
package customer

import app.customergroups.CustomerGroup

data class CustomerDetailsAndGroups(
    val customerId: Long,
    val customer: Customer?,
    val groups: List<CustomerGroup>
)
