/*
 * Holds an order's subtotal and total amounts, both defaulting to 0.0.
 */
package app.checkout2

data class OrderTotal(
    val subtotal: Double = 0.0,
    val total: Double = 0.0
)
