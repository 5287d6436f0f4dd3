/*
 * Tracking-failure event keeping the order ID and passing the nullable cause up to
 * OrderErrorEvent.
 */
package app.order.events

class OrderTrackingFailed(
    val orderId: String,
    error: Throwable?
) : OrderErrorEvent(error)
