/*
 * Forwards each click to the adapter's onItemClick as set at click time.
 */
package app.orders.list

import app.order4.Order

class ItemClickForwarder(
        private val adapter: OrdersListAdapter
) : (Order) -> Unit {
    override fun invoke(order: Order) {
        adapter.onItemClick?.invoke(order)
    }
}
