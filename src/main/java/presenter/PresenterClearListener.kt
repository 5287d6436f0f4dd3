package presenter

import selection.OrderSelectPresenter

/** Runs when the order search starts or ends. Written from its caller (OrderSelectFragment). */
class PresenterClearListener(private val presenter: OrderSelectPresenter) : () -> Unit {
    override fun invoke() = presenter.updateViewState()
}
