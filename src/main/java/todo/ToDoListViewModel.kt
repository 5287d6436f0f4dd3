/*
 * Holds an orders model and a filter analytics tracker, both assigned in init. navigateToOrders
 * opens OrdersOrAbandonedScreen as a dialog with true, then records the reminder type as a filter
 * selection.
 */
package todo

import app.filterorders.di.FilterAnalyticsTracker
import app.navigation4.NavigationHelper
import app.reminders.ReminderType
import app.screens.OrdersOrAbandonedScreen
import app.orders2.OrdersModel

class ToDoListViewModel {
    private val ordersRepository: OrdersModel
    private val filterTracker: FilterAnalyticsTracker

    fun navigateToOrders(type: ReminderType) {

        val navigator = NavigationHelper.getInstance()

        navigator.showDialog(
            OrdersOrAbandonedScreen(type, true)
        )

        // Tracking follows the dialog request, so every navigation through here is also counted as
        // a filter selection from the TODAY source.
        filterTracker.trackSelectedFilter(
            type, FilterAnalyticsTracker.FilterSource.TODAY
        )
    }

    init {
        ordersRepository = OrdersModel
        filterTracker = FilterAnalyticsTracker()
    }
}
