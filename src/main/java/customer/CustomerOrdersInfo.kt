/*
 * Holds a customer's order count and summed order amount, keyed by id.
 */
package customer

data class CustomerOrdersInfo(
    val customerId: Long,
    val ordersSum: Double,
    val ordersCount: Long,
)
