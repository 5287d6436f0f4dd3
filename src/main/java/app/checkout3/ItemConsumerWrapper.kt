/*
 * Adapts an OrderDetails consumer to an untyped callback, casting each argument before forwarding
 * it.
 */
package app.checkout3

import app.order.events.OrderDetails

class ItemConsumerWrapper(
    private val consumer: (OrderDetails) -> Unit
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        consumer(item as OrderDetails)
    }
}
