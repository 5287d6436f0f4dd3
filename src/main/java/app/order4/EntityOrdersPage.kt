package app.order4

import app.paging.Page

data class EntityOrdersPage(
    override val offset: Int,
    override val pageSize: Int,
    val orders: List<Order>,
) : Page<Order> {
    /**
     * Exposes orders as the generic page data that Page expects.
     */
    override fun getData() = orders

    /** A short page ends paging, as for the other pages. */
    override fun isLast() = size() < pageSize

    override fun size() = orders.size
}
