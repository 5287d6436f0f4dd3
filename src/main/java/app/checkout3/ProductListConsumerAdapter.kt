/*
 * Exposes a CartItemRemovedHandler as an (OrderDetails) -> Unit function, calling it with each
 * OrderDetails unchanged.
 */
package app.checkout3

import app.orders2.CartItemRemovedHandler
import app.order.events.OrderDetails

internal class ProductListConsumerAdapter(
    private val consumer: CartItemRemovedHandler
) : (OrderDetails) -> Unit {
    override fun invoke(orderDetails: OrderDetails) {
        consumer(orderDetails)
    }
}
