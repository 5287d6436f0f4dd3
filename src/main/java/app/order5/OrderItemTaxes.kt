/*
 * Wraps a non-null list of OrderItemTax lines as one value.
 */
package app.order5

data class OrderItemTaxes(
        val taxes:List<OrderItemTax>
)
