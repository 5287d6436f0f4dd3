/*
 * Bounds for matching a table rate by weight, subtotal or discounted subtotal, each nullable.
 */
package app.settings3

data class TableRateConditions(
    val weightFrom: Double?,
    val weightTo: Double?,
    val subtotalFrom: Double?,
    val subtotalTo: Double?,
    val discountedSubtotalFrom: Double?,
    val discountedSubtotalTo: Double?
)
