package app.orderitem.ui

import orderitem.OrderItemPresenter

/**
 * Referenced back-click handler: delegates to presenter onBackClick.
 */
class BackClickRef(private val presenter: OrderItemPresenter) : () -> Unit {
    override fun invoke() {
        // Back handling lives entirely in the presenter; this only forwards it.
        presenter.handleBack()
    }
}
