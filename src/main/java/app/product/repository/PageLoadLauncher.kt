/*
 * Starts one filtered page load: for the given settings it builds a FilteredProductsQuery over
 * ProductsModel.repository with the stored offset and limit.
 */
package app.product.repository

import app.converters.AppUtils
import app.product.model.Product
import app.product.model.ProductsFilterSettings
import app.product3.FilteredProductsQuery
import app.search.SearchObserver

class PageLoadLauncher(
    val offset: Int,
    val limit: Int,
    val pageHolder: SearchObserver<Product>
) : (ProductsFilterSettings) -> Unit {
    override fun invoke(settings: ProductsFilterSettings) {
        // The query runs through AppUtils.subscribeAsync, and each page it yields reaches
        // pageHolder through PageSetterReferenceF.
        AppUtils.subscribeAsync(
            PageSetterReferenceF(pageHolder),
            null,
            FilteredProductsQuery(ProductsModel.repository, settings, offset, limit))
    }
}
