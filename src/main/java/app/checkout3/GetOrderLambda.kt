package app.checkout3

/**
 * Returns whatever fetchOrder yields for orderId, unchanged.
 */
class GetOrderLambda(val repository: OrderRepository, val orderId: String):() -> Any? {
    override fun invoke(): Any? {
        return repository.fetchOrder(orderId)
    }
}
