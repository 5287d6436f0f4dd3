/*
 * Subclass of OrderErrorEvent built with no cause, so its error is always null.
 */
package app.order.events

class CompletedOrderEvent protected constructor() : OrderErrorEvent()
