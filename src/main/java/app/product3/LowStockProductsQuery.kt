/*
 * Returns one page of enabled, limited-quantity products that filterLowStock keeps, ordered by
 * ascending minQuantity(). The default sort is applied in Realm before loading; the list is then
 * re-sorted in memory and paginated, so offset counts filtered products.
 */
package app.product3

import app.database.RealmManager
import app.product.model.ProductsPage
import com.ecwid.android.data.products.api.storage.entities.ProductRealmEntity
import kotlin.comparisons.compareBy
import product.storage.ProductStorage.Companion.applyDefaultSort
import product.storage.ProductStorage.Companion.paginate
import product.storage.ProductStorage.Companion.filterLowStock

internal class LowStockProductsQuery(
    private val repository: ProductRepository,
    private val offset: Int,
    private val size: Int
) : () -> ProductsPage {

    override fun invoke(): ProductsPage {
        val cache = repository.cache
        return RealmManager.getUserRealmInstance().use { realm ->
            var productQuery = realm.where(ProductRealmEntity::class.java)
            // Products with unlimited stock are excluded before the low-stock filter runs.
            productQuery = productQuery.equalTo("enabled", true)
                .equalTo("unlimited", false)
            productQuery = productQuery.applyDefaultSort()

            // The comparator orders by minimum quantity, then by whether a variation holds it.
            // sortedWith is stable, so ties keep the default sort order.
            val result = productQuery.findAll()
                .filterLowStock()
                .sortedWith(compareBy({ it.minQuantity() }, { it.isMinQuantityInVariation }))
                .paginate(offset, size)

            cache.logger.debug("getLowStockSorted(offset = {}, size = {})", offset, result.size)
            return@use with(cache) { result.toPage(offset, size) }
        }
    }
}
