/*
 * Returns one page of enabled, in-stock products in the default sort order. The stock filter runs
 * in memory over every enabled row, so offset and size apply to the filtered list, not to database
 * rows.
 */
package app.product3

import app.database.RealmManager
import app.product.model.ProductsPage
import com.ecwid.android.data.products.api.storage.entities.ProductRealmEntity
import product.storage.ProductStorage.Companion.applyDefaultSort
import product.storage.ProductStorage.Companion.paginate
import product.storage.ProductStorage.Companion.filterInStock

internal class InStockProductsQuery(
    private val repository: ProductRepository,
    private val offset: Int,
    private val size: Int
) : () -> ProductsPage {

    override fun invoke(): ProductsPage {
        val cache = repository.cache
        return RealmManager.getUserRealmInstance().use { realm ->
            val result = realm.where(ProductRealmEntity::class.java)
                .equalTo("enabled", true)
                .applyDefaultSort()
                .findAll()
                .filterInStock()
                .paginate(offset, size)

            // Logs the number of products on the page, not the requested size.
            cache.logger.debug("getInStockSorted(offset = {}, size = {})", offset, result.size)
            with(cache) { result.toPage(offset, size) }
        }
    }
}
