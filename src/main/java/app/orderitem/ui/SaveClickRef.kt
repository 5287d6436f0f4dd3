package app.orderitem.ui

import orderitem.OrderItemPresenter

/**
 * Referenced save-click handler: tracks click and confirms item.
 */
class SaveClickRef(private val presenter: OrderItemPresenter) : () -> Unit {
    override fun invoke() {
        // The click is tracked before confirming, so it is logged even if confirming throws.
        presenter.analyticsScreen.logButtonClick("done")
        presenter.confirmItem()
    }
}
