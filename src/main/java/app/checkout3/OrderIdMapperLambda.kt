/*
 * Adapts an OrderPlacementLambda to an OrderDetails callback, passing on only the order id.
 */
package app.checkout3

import app.checkout2.OrderPlacementLambda
import app.order.events.OrderDetails

class OrderIdMapperLambda(
        val onResult: OrderPlacementLambda
): (OrderDetails) -> Unit{
    override fun invoke(details: OrderDetails) {
        return onResult(details.orderId)
    }

}
