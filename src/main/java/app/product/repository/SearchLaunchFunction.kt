/*
 * Runs a category product search by building a CategoryProductsQuery over ProductsModel.repository
 * and subscribing to it asynchronously.
 */
package app.product.repository

import app.converters.AppUtils
import app.product.model.Product
import app.product3.CategoryProductsQuery
import app.search.SearchObserver

class SearchLaunchFunction(val categoryId: Long?) :
    (SearchObserver<Product>, String?, Int, Int) -> Unit {
    override fun invoke(
        controller: SearchObserver<Product>,
        query: String?,
        page: Int,
        limit: Int
    ) {
        // A null query is sent as an empty string; categoryId may be null and is passed unchanged,
        // and pages reach controller.
        AppUtils.subscribeAsync(
            PageSetterReferenceE(controller),
            null,
            CategoryProductsQuery(categoryId, ProductsModel.repository, query ?: "", page, limit))
    }
}
