package productsort

import app.coupon.event.ProductsSorted
import org.greenrobot.eventbus.EventBus

/**
 * Like save, this emits the current ids; no earlier order is restored.
 */
internal class CancelOrderChangesReference(private val receiver: ProductSortPresenter) : Function0<Unit>
{
    override fun invoke()
    {
        // Publish the current products order
        val eventBus = EventBus.getDefault()
        val event = ProductsSorted(receiver.orderIds)
        eventBus.postSticky(event)

        receiver.router.router.exit()
    }
}
