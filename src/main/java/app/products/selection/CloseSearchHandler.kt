/*
 * Closes search by clearing the card list widget's search, then sets the list controller's params
 * to null.
 */
package app.products.selection

import app.productselect.ProductSelectPresenter

class CloseSearchHandler(private val presenter: ProductSelectPresenter) : () -> Unit {
    override fun invoke() {
        presenter.fragment?.cardListWidget?.clearSearch()
        presenter.listController.setParams(null)
    }

}
