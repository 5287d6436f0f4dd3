/*
 * Stores the edited price, null included, into presenter state without notifying the view.
 */
package app.customitem

import app.orderdetails2.OrderDetailsPresenter

internal class CustomItemPriceHandler(
    private val presenter: OrderDetailsPresenter
) : (Double?) -> Unit {

    override fun invoke(value: Double?) {
        presenter.state = presenter.state.copy(price = value)
    }
}
