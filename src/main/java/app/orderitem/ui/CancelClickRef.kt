/*
 * Handles a cancel click while a view is attached. It logs the click, shows the discard dialog and
 * updates the presenter actions. It then either clears the product types cache or observes order
 * events.
 */
package app.orderitem.ui

import app.cache3.StateRegistry
import app.orders2.OrdersModel
import app.producttypes.ProductTypesStorage
import orderitem.OrderItemPresenter

/**
 * Referenced cancel-click handler: shows discard dialog and decides cache clearing behavior.
 */
class CancelClickRef(private val presenter: OrderItemPresenter) : () -> Unit {
    override fun invoke() {
        presenter.view?.let { view ->
            presenter.analyticsScreen.logButtonClick("cancel")
            presenter.view?.showDiscardDialog()
            presenter.updateActions(true)
            val changed = view.hasChanges()
            // When there are changes, the cache is always cleared. When there are none and
            // customValue is null, nothing further happens.
            if (changed) {
                ProductTypesStorage.clearCache()
            } else {
                val valueOption = presenter.view?.customValue
                if (valueOption != null) {
                    val state = StateRegistry.getOrCreate(valueOption)
                    val orderOpt = state.state
                    // If no stored state exists, the cache is cleared; otherwise events for that
                    // state are observed.
                    if (orderOpt == null) {
                        ProductTypesStorage.clearCache()
                    } else {
                        OrdersModel.observeEvents(orderOpt)
                    }
                }
            }
        }
    }
}
