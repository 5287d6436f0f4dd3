package subscriptions

import app.order5.OrderItem

/** Tells a subscription order by its items. */
object SubscriptionDetector {
    /** True when any item of the order belongs to a subscription. */
    fun isSubscriptionOrder(items: List<OrderItem>): Boolean = items.any { it.subscriptionId != null }
}
