/*
 * Click handler that opens OrdersOrAbandonedScreen as a dialog for abandoned carts directly,
 * passing false and recording no filter analytics.
 */
package todo

import app.navigation4.NavigationHelper
import app.reminders.ReminderType
import app.screens.OrdersOrAbandonedScreen

class OnPrileRaClick(viewModel: ToDoListViewModel) : () -> Unit {
    override fun invoke() {
        NavigationHelper.getInstance().showDialog(
            OrdersOrAbandonedScreen(ReminderType.ABANDONED_CARTS, false)
        )
    }
}
