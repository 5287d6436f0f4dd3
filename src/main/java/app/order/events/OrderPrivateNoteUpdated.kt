/*
 * Event wrapping the full OrderDetails after the private note changes; compared by value.
 */
package app.order.events

data class OrderPrivateNoteUpdated(
    val orderDetails: OrderDetails
)
