/*
 * Maps a product to its productId, and the shared INSTANCE serves as ProductIdCacheStore's key
 * function.
 */
package app.product.cache

import app.product.model.Product

class ProductIdExtractor : Function1<Product, Long> {
    override operator fun invoke(product: Product): Long {
        val longVal = product.productId
        return longVal
    }

    companion object {
        val INSTANCE = ProductIdExtractor()
    }
}
