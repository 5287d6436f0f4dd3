package productsort

/**
 * Unlike save, this emits no ids, so the moves made here are dropped.
 */
internal class CancelOrderChangesReference(private val receiver: ProductSortPresenter) : Function0<Unit>
{
    override fun invoke()
    {
        receiver.router.router.exit()
    }
}
