package app.checkout3

internal class OrderUpdateRunner(
    private val repository: OrderRepository, private val orderId: String, private val note: String
) : () -> Unit {

    /**
     * Applies the note update to `orderId` through `refreshOrder`.
     */
    override fun invoke() =
        repository.updateAndFetchOrder(
            orderId, OrderNoteUpdater(repository, note)
        )
}
