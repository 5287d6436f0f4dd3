/*
 * Events reporting a finished product change, carrying the refetched product and the edit sent.
 */
package app.billing4

import app.product.model.Product
import app.product.model.ProductEditedData

sealed class BillingPeriodEvent : BillingPeriodAction() {

    data class ProductBillingPeriodUpdated(
        val productId: Long,
        val updatedProduct: Product,
        val data: ProductEditedData
    ) : BillingPeriodEvent()
}
