package productsort

import app.coupon.event.ProductsSorted
import nb0.b_2

/**
 * Emits ProductsSorted with the ids as they stand, then refreshes the router.
 */
internal class SaveOrderChangesReference(private val receiver: ProductSortPresenter) : Function0<Unit>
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
