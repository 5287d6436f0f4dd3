/*
 * Event wrapping the full OrderDetails after a payment status change; data-class equality compares
 * them.
 */
package app.order.events

data class OrderPaymentStatusUpdated(
    val orderDetails: OrderDetails
)
