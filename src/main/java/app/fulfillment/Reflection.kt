/*
 * State changes as a sealed FulfillmentAction subtype, so the reducer's when can cover every case
 * without an else branch.
 */
package app.fulfillment

import app.order4.Order
import app.search.SearchPager

/**
 * State changes the fulfillment reducer applies.
 */
sealed class Reflection : FulfillmentAction() {
    class SetLoading(val loading: Boolean) : Reflection()
    class SetPending(val pager: SearchPager<Order, Unit>) : Reflection()
    class SetScheduled(val pager: SearchPager<Order, Unit>) : Reflection()
    class SetTimestamp(val timestamp: Long) : Reflection()
}
