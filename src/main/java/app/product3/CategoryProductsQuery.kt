/*
 * Searches stored products for a text query, one page at a time, with the scope chosen by
 * categoryId. With an id, the search is limited to the product ids listed on that category;
 * without one, it is limited to products whose showOnFrontpage field is null. Each branch opens
 * its own Realm and converts the result through the repository cache before it closes.
 */
package app.product3

import app.database.RealmManager
import app.product.model.ProductsPage
import product.storage.ProductStorage.Companion.productQuery
import product.storage.ProductStorage.Companion.queryPage
import product.storage.ProductStorage.Companion.withSearch

internal class CategoryProductsQuery(
    private val categoryId: Long?,
    private val repository: ProductRepository,
    private val query: String,
    private val offset: Int,
    private val size: Int
) : () -> ProductsPage {

    override fun invoke(): ProductsPage {
        val cache = repository.cache

        if (categoryId != null) {
            val category = app.data.CategoryRepository.getCategory(categoryId)

            // A missing category or an empty id list falls back to the single id -1, so the
            // in-clause gets a non-empty array and only a product with id -1 could match.
            val productIdsInCategory = category?.productIds?.takeIf { it.isNotEmpty() } ?: listOf(-1L)
            val categoryProductsIds = productIdsInCategory.toTypedArray()

            return RealmManager.getUserRealmInstance().use { realm ->
                val result = realm.productQuery()
                    .apply {
                        beginGroup()
                        withSearch(query)
                        endGroup()
                        and()
                        `in`("productId", categoryProductsIds)

                    }.queryPage(offset, size)
                with(cache) { result.toPage(offset, size) }
            }
        }
        return RealmManager.getUserRealmInstance().use { realm ->
            val result = realm.productQuery()
                .apply {
                    isNull("showOnFrontpage")
                    and()
                    beginGroup()
                    withSearch(query)
                    endGroup()
                }.queryPage(offset, size)
            with(cache) { result.toPage(offset, size) }
        }
    }
}
