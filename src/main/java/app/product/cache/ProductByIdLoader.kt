/*
 * Builds an entity fragment spec for one product id. It is backed by a search pager that is taken
 * from ProductsModel's shared cache, or added to it, under that id. ProductIdCacheStore keys the
 * products by their Long ids, and ProductDetailsFragmentFactory builds the fragment.
 */
package app.product.cache

import app.entity2.EntityFragmentSpecImpl
import app.product.model.Product
import app.product.repository.ProductsModel
import app.product.repository.SearchLaunchFunction
import app.search.SearchPager

class ProductByIdLoader(productId: Long) :
    EntityFragmentSpecImpl<Product, Long>(ProductIdCacheStore(pagerFor(productId)), ProductDetailsFragmentFactory) {
    private
    companion object {
        // Reuses the cached pager for this product id, creating and caching one when missing
        @Suppress("UNCHECKED_CAST")
        private fun pagerFor(productId: Long): SearchPager<Product, String> {
            val cache = ProductsModel.cacheHandler
            // The cast checks only the SearchPager class and not its type arguments.
            var it = cache.get(productId) as SearchPager<Product, String>?
            if (it == null) {
                val pager = SearchPager<Product, String>(
                    Product::class.java,
                    SearchLaunchFunction(productId)
                )
                cache.put(productId, pager)
                it = pager
            }
            return it
        }
    }
}
