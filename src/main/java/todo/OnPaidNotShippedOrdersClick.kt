/*
 * When invoked, delegates to navigateToOrders with the paid, not-shipped orders reminder type.
 */
package todo

import app.reminders.ReminderType

class OnPaidNotShippedOrdersClick(private val viewModel: ToDoListViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.navigateToOrders(ReminderType.ORDERS_PAID_NOT_SHIPPED)
    }
}
