/*
 * Makes a searchable product list over a pager, keyed by each product's id through
 * ProductIdExtractor.
 */
package app.product.cache

import app.pager.SearchableEntityList
import app.search.SearchPager
import app.product.model.Product

class ProductIdCacheStore<T>(pager: SearchPager<Product, T>) : SearchableEntityList<Product, Long, T>(
    pager,
    ProductIdExtractor.INSTANCE
) {
}
