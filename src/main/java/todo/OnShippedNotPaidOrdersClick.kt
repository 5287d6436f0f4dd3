/*
 * When invoked, delegates to navigateToOrders with the shipped, not-paid orders reminder type.
 */
package todo

import app.reminders.ReminderType

class OnShippedNotPaidOrdersClick(private val viewModel: ToDoListViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.navigateToOrders(ReminderType.ORDERS_SHIPPED_NOT_PAID)
    }
}
