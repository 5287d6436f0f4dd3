package app.checkout3

internal class OrderShippingUpdateRunner(
    private val repository: OrderRepository, private val orderId: String, private val shipping: String?
) : () -> Unit {
    /**
     * Applies the shipping address update to `orderId` through `refreshOrder`.
     */
    override fun invoke() =
        repository.updateAndFetchOrder(
            orderId, OrderShippingUpdater(repository, shipping)
        )

}
