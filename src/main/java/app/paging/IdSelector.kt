/*
 * Keys each order by its order number, used as the string id.
 */
package app.paging

import app.order4.Order

object IdSelector : (Order) -> String {
    override fun invoke(order: Order): String = order.orderNumber
}
