/*
 * Loads one page of stored orders for the given sort settings and search text. It delegates to
 * OrdersStorage.getOrdersPage, passing a TodayPickupOrdersQueryRef built over the same storage.
 */
package app.checkout3

import app.order4.SortOrdersSettings
import app.orders.pickup.OrdersStorage
import app.orders.pickup.TodayPickupOrdersQueryRef
import app.paging2.ItemsPage

class FilteredPageFetch(
    private val repository: OrderRepository,
    private val settings: SortOrdersSettings,
    private val searchText: String,
    private val offset: Int,
    private val limit: Int
) : (() -> ItemsPage) {
    override fun invoke(): ItemsPage {
        return repository.realmStore.getOrdersPage(settings, searchText, offset, limit,
            TodayPickupOrdersQueryRef(repository.realmStore))
    }
}
