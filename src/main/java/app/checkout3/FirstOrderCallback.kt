/*
 * Forwards only the first loaded item to the callback; an empty list calls nothing.
 */
package app.checkout3

import app.order.events.OrderItemsLoaded

class FirstOrderCallback(private val callback: (OrderItemsLoaded) -> Unit) : ((List<OrderItemsLoaded>) -> Unit) {
    override fun invoke(items: List<OrderItemsLoaded>) {
        items.firstOrNull()?.let(callback)
    }
}
