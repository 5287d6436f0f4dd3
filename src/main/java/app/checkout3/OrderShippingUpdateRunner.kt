package app.checkout3

import app.order.events.OrderDetails

internal class OrderShippingUpdateRunner(
    private val repository: OrderRepository, private val orderId: String, private val shipping: String?
) : () -> OrderDetails {
    /**
     * Applies the tracking number update to `orderId` through `refreshOrder`.
     */
    override fun invoke() =
        repository.updateAndFetchOrder(
            orderId, OrderShippingUpdater(repository, shipping)
        )

}
