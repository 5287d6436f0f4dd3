/*
 * Wraps one orders page fetch as a no-argument function, so the query runs only when invoked. Each
 * call builds a fresh ShippedNotPaidQueryRef and passes it with the stored settings, key, offset
 * and limit.
 */
package app.checkout3

import app.order4.SortOrdersSettings
import app.orders.pickup.OrdersStorage
import app.paging2.ItemsPage
import app.orders.pickup.ShippedNotPaidQueryRef

internal class DeferredFetchAction(
    private val holder: OrderRepository,
    private val request: SortOrdersSettings,
    private val key: String,
    private val offset: Int,
    private val limit: Int
) : () -> ItemsPage {

    override fun invoke(): ItemsPage {
        val queryRef = ShippedNotPaidQueryRef(holder.realmStore)
        return holder.realmStore.getOrdersPage(request, key, offset, limit, queryRef)
    }
}
