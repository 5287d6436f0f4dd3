/*
 * Looks up a code in the cache both as a product UPC and as a combination UPC; a direct product
 * match wins, and the combination id is returned too.
 */
package app.product3

import app.product.model.ProductDetailsByUpc

internal class ProductLookup(
    private val repository: ProductRepository,
    private val sku: String
) : () -> ProductDetailsByUpc {

    override fun invoke(): ProductDetailsByUpc {
        val cache = repository.cache
        val byUpc = cache.getByUpc(sku)
        val combinationId = cache.findCombinationIdByUpc(sku)
        val combination = cache.getByCombinationUpc(sku)
        return ProductDetailsByUpc(sku, byUpc ?: combination, combinationId)
    }
}
