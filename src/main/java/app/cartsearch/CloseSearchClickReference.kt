/*
 * Closes search on the presenter by hiding it, clearing any attached view's text, dropping the
 * cart filter and then redrawing.
 */
package app.cartsearch

import app.ralrelio.presenter.RalreLioPresenter

class CloseSearchClickReference(private val receiver: RalreLioPresenter) : (() -> Unit) {
    override fun invoke() {
        val presenter = this.receiver
        presenter.visible = false
        presenter.view?.clearSearchText()
        presenter.cartItems.setParams(null)
        presenter.refreshUi()
    }
}
