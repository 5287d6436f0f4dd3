/*
 * Presenter for the contact-customer screen that holds the current state and an attached view.
 * reset detaches the view. onMessageClick gets the screen-change listener from the service locator
 * and passes it the customer's phone with the order-details screen type.
 */
package app.orders.contact

import app.analytics.ScreenAnalytics
import app.navigation.ScreenChangeListener
import app.navigation.ScreenType
import app.orders2.OrdersModel
import koin.ServiceLocator
import presenter.ViewContract

class ContactCustomerPresenter : ViewContract<ContactCustomerView> {

    var view: ContactCustomerView? = null

    @JvmField internal val dataSource = OrdersModel
    @JvmField internal val eventBus = ScreenAnalytics()

    var state = ContactCustomerState()

    override fun reset() {
        this.view = null
    }

    /** Offers the messengers for the customer's phone; without a phone it does nothing. */
    fun onMessageClick() {
        state.customerPhone?.let {
            ServiceLocator.get(ScreenChangeListener::class.java).onScreenChanged(it, ScreenType.ORDER_DETAILS)
        }
    }
}
