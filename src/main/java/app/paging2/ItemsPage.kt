/*
 * Page of orders; it counts as last when fewer items arrived than the page size, and totalSize is
 * ignored.
 */
package app.paging2

import app.order4.Order
import app.paging.Page

class ItemsPage(
        override val offset: Int,
        override val pageSize: Int,
        val totalSize: Int?,
        val items: List<Order>
) : Page<Order> {
    override fun isLast(): Boolean {
        return size() < pageSize
    }

    override fun size(): Int {
        return items.size
    }

    override fun getData(): List<Order> {
        return items
    }
}
