/*
 * Event pairing an order ID with its new non-null tag string.
 */
package app.order.events

class OrderTagChanged(
    val orderId: String,
    val tag: String
)
