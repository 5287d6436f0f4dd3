/*
 * Load-failure event whose error is never null; it does not extend OrderErrorEvent.
 */
package app.order.events

class OrderLoadFailed(
    val orderId: String,
    val error: Throwable
)
