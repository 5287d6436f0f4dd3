package app.orders.network

import app.order4.Order
import pagination.Pageable

class OrdersPage(
    override val offset: Int,
    override val pageSize: Int,
    override val totalCount: Int,
    val items: List<Order>): Pageable {

    /**
     * A page counts as empty when its pageSize is zero, whatever its totalCount is.
     */
    override val isEmpty: Boolean
        get() = pageSize == 0

    /** The last page is an empty one or the one that reaches totalCount. */
    override val isLast: Boolean
        get() = Pageable.PagingHelper.isEndReached(this)
}
