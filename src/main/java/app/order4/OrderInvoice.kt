/*
 * Holds an order's invoice as a single string that may be null.
 */
package app.order4

data class OrderInvoice(
    val invoice: String?
)
