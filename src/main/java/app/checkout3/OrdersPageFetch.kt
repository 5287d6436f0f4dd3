/*
 * Loads one page of stored pending-pickup orders by passing a PendingPickupOrdersQueryRef over the
 * repository's storage to getOrdersPageRaw.
 */
package app.checkout3

import app.paging2.ItemsPage
import app.orders.pickup.OrdersStorage
import app.orders.pickup.PendingPickupOrdersQueryRef

class OrdersPageFetch(
    private val repository: OrderRepository,
    private val offset: Int,
    private val limit: Int
) : (() -> ItemsPage) {
    override fun invoke(): ItemsPage {
        return repository.realmStore.getOrdersPageRaw(offset, limit, PendingPickupOrdersQueryRef(repository.realmStore))
    }
}
