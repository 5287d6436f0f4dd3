/*
 * Builds a description from the cached product's thumbnail and image URLs; an uncached product
 * keeps its id with both fields null.
 */
package app.product3

import app.product.model.ProductDescription

internal class ProductPriceLookup(
    private val repository: ProductRepository,
    private val productId: Long
) : () -> ProductDescription {

    override fun invoke(): ProductDescription {
        val cache = repository.cache
        val byProductId = cache.getByProductId(productId)
        return ProductDescription(productId, byProductId?.thumbnailUrl, byProductId?.imageUrls)
    }
}
