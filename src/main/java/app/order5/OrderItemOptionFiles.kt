/*
 * Wraps a non-null list of OrderItemOptionFile records in one value.
 */
package app.order5

data class OrderItemOptionFiles(
        val itemOptionFiles : List<OrderItemOptionFile>
)
