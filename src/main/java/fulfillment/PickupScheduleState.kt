package fulfillment

import app.order4.Order
import app.search.SearchPager

/**
 * State of the pickup schedule store: the scheduled and pending order pagers (each created on the
 * first load of its view type), the loading flag and the count of orders whose pickup time has
 * passed.
 */
data class PickupScheduleState(
    val isLoading: Boolean = false,
    val scheduled: SearchPager<Order, Unit>? = null,
    val pending: SearchPager<Order, Unit>? = null,
    val lastUpdated: Long = 0L
) {
    /** Count shown on the scheduled list's header. */
    fun count(): Long = lastUpdated

    enum class ViewType { SCHEDULED, PENDING }
}
