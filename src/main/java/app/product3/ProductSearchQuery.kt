/*
 * Runs a text search over stored products through the shared productQuery and withSearch helpers,
 * takes one page with offset and size, and converts it through the repository cache before the
 * Realm closes.
 */
package app.product3

import app.database.RealmManager
import app.product.model.ProductsPage
import product.storage.ProductStorage.Companion.productQuery
import product.storage.ProductStorage.Companion.queryPage
import product.storage.ProductStorage.Companion.withSearch

internal class ProductSearchQuery(
    private val repository: ProductRepository,
    private val query: String,
    private val offset: Int,
    private val size: Int
) : () -> ProductsPage {

    override fun invoke(): ProductsPage {
        val cache = repository.cache
        return RealmManager.getUserRealmInstance().use { realm ->
            val productQuery = realm.productQuery()
                .withSearch(query)
            val queryResult = productQuery.queryPage(
                offset,
                size,
            )
            // The cache is the receiver, so its toPage extension applies to the Realm results.
            with(cache) { queryResult.toPage(offset, size) }
        }
    }
}
