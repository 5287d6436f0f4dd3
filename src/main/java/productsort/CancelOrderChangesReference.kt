package productsort

import app.coupon.event.ProductsSorted
import nb0.b_2

/**
 * Like save, this emits the current ids; no earlier order is restored.
 */
internal class CancelOrderChangesReference(private val receiver: ProductSortPresenter) : Function0<Unit>
{
    override fun invoke()
    {
        // Publish the current products order
        val eventBus = b_2.b()
        val event = ProductsSorted(receiver.orderIds)
        eventBus.h(event)

        receiver.router.router.refresh()
    }
}
