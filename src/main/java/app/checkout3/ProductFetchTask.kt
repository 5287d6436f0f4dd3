/*
 * Loads one page of stored orders whose fulfillment is in progress. It passes the sort settings,
 * name, limit and offset to getOrdersPage on the repository's realm store, along with a
 * FulfillmentInProgressQueryRef made from that store. Only the query ref differs from
 * ProductDetailsLoader and ProductLoadTask.
 */
package app.checkout3

import app.order4.SortOrdersSettings
import app.orders.pickup.FulfillmentInProgressQueryRef
import app.orders.pickup.OrdersStorage
import app.paging2.ItemsPage

internal class ProductFetchTask(
    private val repository: OrderRepository,
    private val request: SortOrdersSettings,
    private val name: String,
    private val limit: Int,
    private val offset: Int
) : () -> ItemsPage {
    override fun invoke(): ItemsPage {
        return repository.realmStore.let { ordersStorage ->
            ordersStorage.getOrdersPage(
                request, name, limit, offset, FulfillmentInProgressQueryRef(ordersStorage)
            )
        }
    }
}
