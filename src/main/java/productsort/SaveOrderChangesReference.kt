/*
 * Posts the presenter's current orderIds as a sticky ProductsSorted event, so subscribers that
 * register later still get it. It then leaves the screen through the router.
 */
package productsort

import app.coupon.event.ProductsSorted
import org.greenrobot.eventbus.EventBus

internal class SaveOrderChangesReference(private val receiver: ProductSortPresenter) : Function0<Unit>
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
