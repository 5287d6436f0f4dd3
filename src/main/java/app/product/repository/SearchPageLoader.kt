/*
 * Loads one page of products by building a ProductSearchByIdsQuery over ProductsModel.repository
 * from the stored ids, categoryId and includeHidden, plus the page and limit it receives.
 */
package app.product.repository

import app.converters.AppUtils
import app.product3.ProductSearchByIdsQuery
import app.search.SearchObserver
import search.SyncAwareSearchParams

class SearchPageLoader(
    val categoryId: Long?,
    val ids: Collection<Long>,
    val includeHidden: Boolean
) : (SearchObserver<*>, SyncAwareSearchParams?, Int, Int) -> Unit {
    override fun invoke(
        controller: SearchObserver<*>,
        params: SyncAwareSearchParams?,
        page: Int,
        limit: Int
    ) {
        // Only searchText is taken from params; null params or null text become an empty string.
        // Pages go through PageSetterReferenceI, which casts the controller to
        // SearchObserver<Product>.
        AppUtils.subscribeAsync(
            PageSetterReferenceI(controller),
            null,
            ProductSearchByIdsQuery(
                ProductsModel.repository,
                params?.searchText ?: "",
                categoryId,
                ids,
                includeHidden,
                page,
                limit
            ))
    }
}
