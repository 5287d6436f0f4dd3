package app.orderitem.ui

import orderitem.OrderItemPresenter

/**
 * Referenced focus handler: forwards edit-field focus to the presenter.
 */
class EditFieldFocusedRefB(private val presenter: OrderItemPresenter) :
    () -> Unit {
    /**
     * Holds the presenter directly, so no fragment reference is needed.
     */
    override fun invoke() {
        presenter.cancel()
    }
}
