package app.order4

import paging.Page

data class EntityOrdersPage(
    override val offset: Int,
    override val pageSize: Int,
    val orders: List<Order>,
) : Page<Order> {
    /**
     * Exposes orders as the generic page data that Page expects.
     */
    override val data get() = orders
}
