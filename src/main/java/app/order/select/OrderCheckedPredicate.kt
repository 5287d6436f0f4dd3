/*
 * Marks an order as checked when its order number is in the presenter's checked ids.
 */
package app.order.select

import app.order4.Order
import selection.OrderSelectPresenter

class OrderCheckedPredicate(private val receiver: OrderSelectPresenter) : (Order) -> Boolean {
    override fun invoke(order: Order): Boolean = receiver.checkedOrderIds.contains(order.orderNumber)
}
