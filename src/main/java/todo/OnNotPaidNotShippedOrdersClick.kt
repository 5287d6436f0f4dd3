/*
 * When invoked, delegates to navigateToOrders with the not-paid, not-shipped orders reminder type.
 */
package todo

import app.reminders.ReminderType

class OnNotPaidNotShippedOrdersClick(private val viewModel: ToDoListViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.navigateToOrders(ReminderType.ORDERS_NOT_PAID_NOT_SHIPPED)
    }
}
