package app.billing4

import belririo.TypedActionHandler
import app.product.event2.ProductUpdated
import org.greenrobot.eventbus.EventBus

/**
 * Relays each billing-period event to the app-wide EventBus as ProductUpdated, so listeners
 * outside this screen's store also see the change.
 */
class BillingPeriodUpdatedHandler : TypedActionHandler<BillingPeriodEvent>(BillingPeriodEvent::class.java) {
    override fun handleTyped(action: BillingPeriodEvent) {
        when (action) {
            is BillingPeriodEvent.ProductBillingPeriodUpdated ->
                EventBus.getInstance().post(
                    ProductUpdated(
                        productId = action.productId,
                        updatedProduct = action.updatedProduct,
                        editedData = action.data,
                    )
                )
        }
    }
}
