/*
 * Reads one page of stored products marked as samples and converts it through the repository cache
 * while the Realm is open.
 */
package app.product3

import app.database.RealmManager
import app.product.model.ProductsPage
import com.ecwid.android.data.products.api.storage.entities.ProductRealmEntity
import product.storage.ProductStorage.Companion.queryPage

internal class SampleProductsQuery(
    private val repository: ProductRepository,
    private val offset: Int,
    private val size: Int
) : () -> ProductsPage {

    override fun invoke(): ProductsPage {
        val cache = repository.cache
        return RealmManager.getUserRealmInstance().use { realm ->
            val result = realm.where(ProductRealmEntity::class.java)
                .equalTo("isSampleProduct", true)
                .queryPage(offset, size)
            // The logged number is how many rows came back, not the requested size.
            cache.logger.debug("getSamples(offset = {}, size = {})", offset, result.size)
            with(cache) { result.toPage(offset, size) }
        }
    }
}
