/*
 * Value event carrying the non-null ID of the newly selected order.
 */
package app.order.events

data class SelectedOrderChanged(
    val selectedOrderId: String
)
