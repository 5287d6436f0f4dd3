/*
 * Stores the edited quantity, null allowed, into presenter state; the view is not notified here.
 */
package app.customitem

import app.orderdetails2.OrderDetailsPresenter

internal class CustomItemQuantityHandler(
    private val presenter: OrderDetailsPresenter
) : (Long?) -> Unit {

    override fun invoke(quantity: Long?) {
        presenter.state = presenter.state.copy(quantity = quantity)
    }
}
