/*
 * Each search text change replaces the list params with the new text plus a snapshot of whether
 * product sync is running at that moment.
 */
package app.products.selection

import app.product.repository.ProductsModel
import app.productselect.ProductSelectPresenter
import search.SyncAwareSearchParams

class SearchTextChangedHandler(private val presenter: ProductSelectPresenter) : (String) -> Unit {
    override fun invoke(params: String) {
        presenter.listController.setParams(SyncAwareSearchParams(params, ProductsModel.syncRunning.get()))
    }

}
