/*
 * Event holding a single non-null note string, compared by reference.
 */
package app.order.events

class OrderRefreshRequested(val note: String)
