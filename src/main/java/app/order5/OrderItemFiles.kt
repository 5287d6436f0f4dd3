/*
 * Wraps the non-null list of downloadable files for an order line.
 */
package app.order5

data class OrderItemFiles(val files: List<OrderItemFile>)
