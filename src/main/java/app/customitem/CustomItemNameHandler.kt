/*
 * On each name edit, replaces the name in a copy of the presenter state, then tells the view to
 * refresh.
 */
package app.customitem

import app.orderdetails2.OrderDetailsPresenter

internal class CustomItemNameHandler(
    private val presenter: OrderDetailsPresenter
) : (String) -> Unit {

    override fun invoke(name: String) {
        presenter.state = presenter.state.copy(name = name)
        presenter.view?.onItemUpdated()
    }
}
