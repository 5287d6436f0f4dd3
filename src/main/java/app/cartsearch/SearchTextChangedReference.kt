/*
 * Forwards each search-text change, null included, to the presenter's cart items as their filter
 * parameter.
 */
package app.cartsearch

import app.ralrelio.presenter.RalreLioPresenter

class SearchTextChangedReference(private val receiver: RalreLioPresenter) : Function1<String?, Unit> {
    override fun invoke(searchText: String?) {
        this.receiver.cartItems.setParams(searchText)
    }
}
