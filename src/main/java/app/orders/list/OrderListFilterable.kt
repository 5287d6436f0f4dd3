/*
 * Exposes a filter's list type and whether it is currently active.
 */
package app.orders.list

interface OrderListFilterable {
    val type: OrderListFilterType

    val isActive: Boolean
}
