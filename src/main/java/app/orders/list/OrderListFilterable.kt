package app.orders.list

/**
 * Reports which list filter type this is and whether it currently applies.
 */
interface OrderListFilterable {
    fun getType(): OrderListFilterType

    fun isActive(): Boolean
}
