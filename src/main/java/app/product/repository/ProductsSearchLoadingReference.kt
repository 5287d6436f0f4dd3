package app.product.repository

import app.search.SearchObserver
import search.SyncAwareSearchParams

class ProductsSearchLoadingReference(private val receiver: ProductsModel) :
    (SearchObserver<*>, SyncAwareSearchParams?, Int, Int) -> Unit {
    override fun invoke(
        controller: SearchObserver<*>,
        params: SyncAwareSearchParams?,
        page: Int,
        limit: Int
    ) {
        // Delegates using the bound receiver; params may be null and are passed on as given.
        ProductsModel.loadProductsPage(receiver, controller, params, page, limit)
    }
}
