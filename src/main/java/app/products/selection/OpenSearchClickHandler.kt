/*
 * Opens the card list search; does nothing when the presenter's fragment or its widget is null.
 */
package app.products.selection

import app.productselect.ProductSelectPresenter

class OpenSearchClickHandler(private val presenter: ProductSelectPresenter) : () -> Unit {
    override fun invoke() {
        presenter.fragment?.cardListWidget?.openSearch()
    }

}
