/*
 * Builds a page of products from two sources: stored products whose ids are in ids and whose name
 * or sku contains the query, and, if includeCategory is set, one page of the search-and-ids Realm
 * query. Id matches come first in the list, and productId, when given, is left out of the result.
 */
package app.product3

import app.database.RealmManager
import app.product.model.ProductsPage
import com.ecwid.android.data.products.api.storage.entities.ProductRealmEntity
import product.storage.ProductStorage.Companion.queryPage
import product.storage.ProductStorage.Companion.findBySearchAndIds

class ProductSearchByIdsQuery(
    private val repository: ProductRepository,
    private val query: String,
    private val productId: Long?,
    private val ids: Collection<Long>,
    private val includeCategory: Boolean,
    private val offset: Int,
    private val limit: Int
) : () -> ProductsPage {

    override fun invoke(): ProductsPage {
        val cache = repository.cache
        return RealmManager.getUserRealmInstance().use { realm ->
            val productsQuery = realm.findBySearchAndIds(query, ids)

            val productsFound = ArrayList<ProductRealmEntity>()
            for (currentId in ids) {
                val productRealmEntity = realm
                    .where(ProductRealmEntity::class.java)
                    .equalTo("productId", currentId)
                    .findFirst()

                // contains is case-sensitive here, and each id costs its own Realm lookup; ids
                // with no stored product are skipped.
                if (productRealmEntity != null
                    && (productRealmEntity.name.contains(query)
                            || productRealmEntity.sku.contains(query))
                ) {
                    productsFound.add(productRealmEntity)
                }
            }

            val categoryProducts: List<ProductRealmEntity> = if (includeCategory) {
                productsQuery.queryPage(offset, limit)
            } else {
                emptyList()
            }

            val search = productsFound + categoryProducts

            val result = ArrayList<ProductRealmEntity>()
            for (product in search) {
                if (this.productId != null && product.productId == this.productId) {
                    continue
                }
                result.add(product)
            }

            // Only the category query was paged with offset and limit; the id matches are added
            // unpaged before toPage.
            with(cache) { result.toPage(offset, limit) }
        }
    }
}
