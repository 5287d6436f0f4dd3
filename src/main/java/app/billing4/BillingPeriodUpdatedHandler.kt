/*
 * Passes billing period events on as product update messages on the default EventBus. In this way
 * code outside the store learns that a product's billing period changed, with the refetched
 * product and the data that was sent.
 */
package app.billing4

import belririo.TypedActionHandler
import app.product.event2.ProductUpdated
import org.greenrobot.eventbus.EventBus

class BillingPeriodUpdatedHandler : TypedActionHandler<BillingPeriodAction, BillingPeriodEvent>(BillingPeriodEvent::class.java) {
    override fun handleTyped(action: BillingPeriodEvent) {
        when (action) {
            is BillingPeriodEvent.ProductBillingPeriodUpdated ->
                EventBus.getDefault().post(
                    ProductUpdated(
                        productId = action.productId,
                        product = action.updatedProduct,
                        data = action.data,
                    )
                )
        }
    }
}
