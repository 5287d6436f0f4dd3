/*
 * Turns a CartItemAddedHandler into an (OrderDetails) -> Unit function that forwards each
 * OrderDetails it receives.
 */
package app.checkout3

import app.orders2.CartItemAddedHandler
import app.order.events.OrderDetails

internal class ProductConsumerAdapter(
    private val consumer: CartItemAddedHandler
) : (OrderDetails) -> Unit {
    override fun invoke(orderDetails: OrderDetails) {
        consumer.invoke(orderDetails)
    }
}
