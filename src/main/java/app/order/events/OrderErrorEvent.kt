/*
 * Base class for error events; the cause is nullable and defaults to null when a subclass passes
 * none.
 */
package app.order.events

abstract class OrderErrorEvent(val error: Throwable? = null)
