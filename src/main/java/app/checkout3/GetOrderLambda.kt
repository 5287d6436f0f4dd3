/*
 * Loads the details of the order with orderId from the repository.
 */
package app.checkout3

import app.order.events.OrderDetails

class GetOrderLambda(val repository: OrderRepository, val orderId: String):() -> OrderDetails {
    override fun invoke(): OrderDetails {
        return repository.fetchOrder(orderId)
    }
}
