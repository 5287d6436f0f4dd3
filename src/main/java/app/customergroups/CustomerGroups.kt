/*
 * Wraps a list of customer groups in a single value object.
 */
package app.customergroups

data class CustomerGroups(
        val groups: List<CustomerGroup>
)
