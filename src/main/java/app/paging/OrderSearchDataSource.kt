/*
 * Loads one order by its public id for a single-entity holder. It reads the stored order details
 * first. If that order is unsubmitted, it builds the details again with a lookup by public id and
 * a logging step.
 */
package app.paging

import app.entity2.EntityHolder
import app.order4.Order
import app.orders.pickup.FindOrderByPublicUid
import app.orders.pickup.LogOrderLookup
import app.orders.pickup.OrdersStorage

class OrderSearchDataSource(
    publicUid: String
) : EntityHolder<Order, String>(publicUid) {

    // Created per load: EntityHolder starts the first load while this subclass is still being built.
    override fun loadEntity(id: String): Order? {
        val searchEngine = OrdersStorage()
        val publicUid = id as String
        var order = searchEngine.getOrderDetails(publicUid).order
        if (order.isUnsubmitted) {
            order = searchEngine.buildOrderDetails(
                FindOrderByPublicUid(searchEngine, publicUid),
                LogOrderLookup(searchEngine, publicUid)
            ).order
        }
        // An order that is still unsubmitted after the rebuild is reported as not found.
        return if (order.isUnsubmitted) null else order
    }
}
