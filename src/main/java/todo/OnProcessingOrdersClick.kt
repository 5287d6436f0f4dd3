/*
 * When invoked, delegates to navigateToOrders with the fulfillment-in-progress orders reminder
 * type.
 */
package todo

import app.reminders.ReminderType

class OnProcessingOrdersClick(private val viewModel: ToDoListViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.navigateToOrders(ReminderType.ORDERS_FULFILLMENT_IN_PROGRESS)
    }
}
