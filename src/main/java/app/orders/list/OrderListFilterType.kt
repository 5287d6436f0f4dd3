/*
 * Enumerates the order list kinds reported by OrdersListView.getType and OrderListFilterable.
 */
package app.orders.list

enum class OrderListFilterType {
    PLACED,
    SEARCH,
    FILTER,
    NOT_PAID_NOT_SHIPPED,
    PAID_NOT_SHIPPED,
    SHIPPED_NOT_PAID,
    FULFILLMENT_IN_PROGRESS,
    FOR_PICKUP
}
