/*
 * Wraps a non-null list of OrderItemOption entries as one value.
 */
package app.order5

data class OrderItemOptions(
        val options: List<OrderItemOption>
)
