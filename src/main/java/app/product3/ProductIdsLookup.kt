/*
 * Looks up a product in the cache and returns the cached products whose ids are listed in its
 * stock; an unknown product or a null stock gives an empty list.
 */
package app.product3

import app.product.model.Product

internal class ProductIdsLookup(
    private val repository: ProductRepository,
    private val productId: Long
) : () -> List<Product> {

    override fun invoke(): List<Product> {
        val byProductId = repository.cache.getByProductId(productId)
        val stock = byProductId?.stock
        if (stock != null) {
            return repository.cache.findByIds(stock.productIds)
        } else {
            return emptyList()
        }
    }
}
