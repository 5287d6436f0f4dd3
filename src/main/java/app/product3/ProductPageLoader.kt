/*
 * Returns one sorted page of products straight from the repository cache, with offset and size
 * passed through unchanged.
 */
package app.product3

import app.product.model.ProductsPage

internal class ProductPageLoader(
    private val repository: ProductRepository,
    private val offset: Int,
    private val size: Int
) : () -> ProductsPage {

    override fun invoke(): ProductsPage {
        return repository.cache.getSortedPage(offset, size)
    }
}
