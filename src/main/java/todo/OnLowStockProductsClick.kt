/*
 * Click handler that opens OrdersOrAbandonedScreen as a dialog for low-stock products with false
 * as the second argument. It bypasses navigateToOrders, so it records no filter analytics.
 */
package todo

import app.navigation4.NavigationHelper
import app.reminders.ReminderType
import app.screens.OrdersOrAbandonedScreen

class OnLowStockProductsClick(private val viewModel: ToDoListViewModel) :
    () -> Unit {
    override fun invoke() {
        NavigationHelper.getInstance().showDialog(
            OrdersOrAbandonedScreen(ReminderType.PRODUCTS_LOW_STOCK, false)
        )
    }
}
