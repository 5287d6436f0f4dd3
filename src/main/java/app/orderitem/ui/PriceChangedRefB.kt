package app.orderitem.ui

import orderitem.OrderItemPresenter

/**
 * Referenced price change handler: forwards price to presenter.
 */
class PriceChangedRefB(private val presenter: OrderItemPresenter) :
    (Double?) -> Unit {
    override fun invoke(price: Double?) {
        // A null price is passed through unchanged to the presenter.
        presenter.setPrice(price)
    }
}
