/*
 * Builds one page of stored products matching filter settings. A Realm query is first narrowed by
 * availability (enabled, disabled, or all) and sorted; stock status then filters in memory, adds
 * database conditions, or does nothing. Category and front-page filters run afterwards over the
 * loaded list, which is then paginated and converted through the repository cache while the Realm
 * is open.
 */
package app.product3

import app.database.RealmManager
import app.product.model.ProductsFilterSettings
import app.product.model.ProductsPage
import com.ecwid.android.data.products.api.storage.entities.ProductRealmEntity
import filter.AvailabilityFilter
import filter.StockFilter
import product.storage.ProductStorage.Companion.productQuery
import product.storage.ProductStorage.Companion.applySort
import product.storage.ProductStorage.Companion.paginate
import product.storage.ProductStorage.Companion.filterInStock

internal class FilteredProductsQuery(
    private val repository: ProductRepository,
    private val query: ProductsFilterSettings,
    private val offset: Int,
    private val size: Int
) : () -> ProductsPage {

    override fun invoke(): ProductsPage {
        val cache = repository.cache
        return RealmManager.getUserRealmInstance().use { realm ->
            var productsQuery = if (query.availabilityVariants == AvailabilityFilter.ENABLED) {
                realm.where(ProductRealmEntity::class.java).apply {
                    equalTo("enabled", true)
                    applySort(query.sortBy)
                }

            } else if (query.availabilityVariants == AvailabilityFilter.DISABLED) {
                realm.where(ProductRealmEntity::class.java).apply {
                    equalTo("enabled", false)
                    applySort(query.sortBy)
                }
            } else {
                realm.productQuery().apply {
                    applySort(query.sortBy)
                }
            }
            var productsList = when (query.stockStatus) {
                StockFilter.IN_STOCK -> productsQuery.findAll().filterInStock()
                // Out of stock means a limited product with quantity exactly zero; and() joins
                // these conditions to any enabled condition already set.
                StockFilter.OUT_OF_STOCK -> productsQuery.and()
                    .equalTo("unlimited", false)
                    .equalTo("quantity", 0L)
                    .findAll()
                else -> productsQuery.findAll()
            }

            val categoriesId = query.categoriesIds
            val showOnFrontPage = query.showOnFrontPage > 0
            if (categoriesId.isNotEmpty() || showOnFrontPage) {
                // A product is kept if it shares any category id or, when the flag is set, has a
                // non-null showOnFrontpage; e.g. categories [3] with the flag off keeps only
                // products listing 3.
                productsList = productsList.filter { product ->  // TODO BigO(n^2)
                    if (product.categoryIds.intersect(categoriesId).isNotEmpty() ||
                        showOnFrontPage && product.showOnFrontpage != null
                    ) {
                        return@filter true
                    }
                    return@filter false
                }
            }

            // Pagination runs after all filtering, so offset counts filtered products.
            val queryResult = productsList.paginate(offset, size)
            with(cache) { queryResult.toPage(offset, size) }
        }
    }
}
