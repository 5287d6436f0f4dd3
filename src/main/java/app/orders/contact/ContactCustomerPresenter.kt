package app.orders.contact

import app.analytics.ScreenAnalytics
import app.orders2.OrdersModel
import presenter.ViewContract

class ContactCustomerPresenter : ViewContract<ContactCustomerView> {

    var view: ContactCustomerView? = null

    private val dataSource = OrdersModel
    private val eventBus = ScreenAnalytics()

    var state = ContactCustomerState()

    /**
     * Clears only the view reference; state keeps its values after reset.
     */
    override fun reset() {
        this.view = null
    }
}
