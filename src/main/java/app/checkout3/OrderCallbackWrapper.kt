/*
 * Wraps an order-details callback as a function object that forwards each order as it is.
 */
package app.checkout3

import app.order.events.OrderDetails

class OrderCallbackWrapper(
    private val callback: (OrderDetails) -> Unit
) : (OrderDetails) -> Unit {
    override fun invoke(order: OrderDetails) = callback(order)
}
