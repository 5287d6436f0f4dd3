/*
 * Event pairing an order ID with a reference, either of which may be null.
 */
package app.order.events

class OrderReferenceUpdated(
    val orderId: String?,
    val reference: String?
)
