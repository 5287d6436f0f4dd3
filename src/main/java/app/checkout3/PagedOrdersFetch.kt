/*
 * Loads one page of placed orders through getOrdersPage, with no sort settings, an empty search
 * text and a PlacedOrdersQueryRef over the same storage.
 */
package app.checkout3

import app.orders.pickup.OrdersStorage
import app.orders.pickup.PlacedOrdersQueryRef
import app.paging2.ItemsPage

class PagedOrdersFetch(
    private val repository: OrderRepository,
    private val offset: Int,
    private val limit: Int
) : (() -> ItemsPage) {
    override fun invoke(): ItemsPage {
        return repository.realmStore.getOrdersPage(null, "", offset, limit,
            PlacedOrdersQueryRef(repository.realmStore))
    }
}
