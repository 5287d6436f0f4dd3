package app.product.repository

import app.product.details.ProductDetailsState
import app.product.event2.ProductCategoriesUpdated

class ProductCacheHandler(private val productId: Long) :
    (ProductCategoriesUpdated) -> Unit {
    /**
     * Caches the product before reposting the same event, so the cache is
     * already updated when the event is reposted.
     */
    override fun invoke(event: ProductCategoriesUpdated) {
        val product = event.product
        ProductsModel.productCache[productId] = ProductDetailsState(
            product.productId,
            product
        )
        ProductsModel.post(event)
    }
}
