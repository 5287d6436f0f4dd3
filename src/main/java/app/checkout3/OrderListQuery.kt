/*
 * Reads every stored order that belongs to any of the given customer ids and converts each one to
 * Order with EventParams.toOrder.
 */
package app.checkout3

import app.converters.EventParams
import app.database.RealmManager
import app.model3.OrderRealmEntity
import app.order4.Order
import app.orders.pickup.OrdersStorage

internal class OrderListQuery(
    private val repository: OrderRepository, private val customerIds: List<Long>
) : () -> List<Order> {

    override fun invoke() =
        repository.realmStore.let { store ->
            store.fetchOrdersSync(customerIds)
        }
}

internal fun OrdersStorage.fetchOrdersSync(customerIds: List<Long>): List<Order> {
    // The conversion to Order runs inside use, before the Realm instance closes, because managed
    // query results cannot be read after close; only the converted list leaves the block.
    return RealmManager.getUserRealmInstance().use { r ->
        val productRealmQueryResults =
            r.where(OrderRealmEntity::class.java).`in`("customerId", customerIds.toTypedArray())
                .findAll()

        return productRealmQueryResults
            .map { entity ->
                EventParams.toOrder(entity)
            }
    }
}
