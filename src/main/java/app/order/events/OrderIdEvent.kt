/*
 * Plain event holding only an order ID; it is not a data class, so equality is by reference.
 */
package app.order.events

class OrderIdEvent(val orderId: String)
