/*
 * When invoked, delegates to navigateToOrders with the orders-for-pickup reminder type.
 */
package todo

import app.reminders.ReminderType

class OnPickupOrdersClick(private val viewModel: ToDoListViewModel) :
    () -> Unit {
    override fun invoke() {

        viewModel.navigateToOrders(ReminderType.ORDERS_FOR_PICKUP)
    }
}
