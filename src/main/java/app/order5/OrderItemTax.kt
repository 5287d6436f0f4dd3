/*
 * One tax line: name and value are required, while total and per-base amounts are optional.
 */
package app.order5

data class OrderItemTax(
    val name : String,
    val value : Double,
    val total : Double?,
    val taxOnDiscountedSubtotal : Double?,
    val taxOnShipping : Double?
)
