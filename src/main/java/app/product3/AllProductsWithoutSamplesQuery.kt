/*
 * Reads one page of stored products not marked as samples from the user's Realm and converts it
 * through the repository cache. The Realm is closed by use when the block returns.
 */
package app.product3

import app.database.RealmManager
import app.product.model.ProductsPage
import com.ecwid.android.data.products.api.storage.entities.ProductRealmEntity
import product.storage.ProductStorage.Companion.queryPage

internal class AllProductsWithoutSamplesQuery(
    private val repository: ProductRepository,
    private val offset: Int,
    private val size: Int
) : () -> ProductsPage {

    override fun invoke(): ProductsPage {
        val cache = repository.cache
        return RealmManager.getUserRealmInstance().use { realm ->
            val result = realm.where(ProductRealmEntity::class.java)
                .equalTo("isSampleProduct", false)
                .queryPage(offset, size)
            // The second placeholder logs how many rows came back, not the requested size.
            cache.logger.debug("getAllWithoutSamples(offset = {}, size = {})", offset, result.size)
            with(cache) { result.toPage(offset, size) }
        }
    }
}
