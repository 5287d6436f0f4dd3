package app.product3

import app.database.RealmManager
import app.product.model.ProductsPage

internal class ProductSearchQuery(
    private val repository: ProductRepository,
    private val query: String,
    private val offset: Int,
    private val size: Int
) : () -> ProductsPage {

    /**
     * Searches the local Realm store only. use closes the instance after the cache maps the page.
     */
    override fun invoke(): ProductsPage {
        val cache = repository.cache
        return RealmManager.getUserRealmInstance().use { realm ->
            val productQuery = realm.productQuery()
                .applySearch(query)
            val queryResult = productQuery.queryPage(
                offset,
                size,
            )
            cache.toPage(queryResult, offset, size)
        }
    }
}
