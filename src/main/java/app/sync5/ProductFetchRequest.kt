/*
 * Fetches one page of orders between the throttled start and end dates of a sync, at the given
 * offset and limit.
 */
package app.sync5

import app.orders.network.OrdersPage

class ProductFetchRequest(private val syncState: SyncParams) :
    Function2<Int, Int, OrdersPage> {
    override fun invoke(offset: Int, limit: Int) =
            SyncService.ordersNetworkApi.getOrders(syncState.throttledStartDate, syncState.throttledEndDate, offset, limit)
}
