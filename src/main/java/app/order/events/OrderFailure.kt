/*
 * Generic error event that only forwards a nullable cause to OrderErrorEvent.
 */
package app.order.events

class OrderFailure(error: Throwable?) : OrderErrorEvent(error)
