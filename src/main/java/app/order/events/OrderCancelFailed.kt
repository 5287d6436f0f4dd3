/*
 * Cancel-failure event that keeps the order ID and passes the nullable cause up to
 * OrderErrorEvent.
 */
package app.order.events

class OrderCancelFailed(
    val orderId: String,
    error: Throwable?
) : OrderErrorEvent(error)
