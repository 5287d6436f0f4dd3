/*
 * Exposes receiver.productsSearchListLoadingFunction as a four-argument function value, passing
 * the controller, optional params, page and limit through unchanged and in order.
 */
package app.product.repository

import app.product.model.Product
import app.search.SearchObserver
import search.SyncAwareSearchParams

class ProductsSearchLoadingReference(private val receiver: ProductsModel) :
    (SearchObserver<Product>, SyncAwareSearchParams?, Int, Int) -> Unit {
    override fun invoke(
        controller: SearchObserver<Product>,
        params: SyncAwareSearchParams?,
        page: Int,
        limit: Int
    ) {
        receiver.productsSearchListLoadingFunction(controller, params, page, limit)
    }
}
