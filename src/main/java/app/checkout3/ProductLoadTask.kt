package app.checkout3

import app.order.events.OrderDetails
import app.order4.SortOrdersSettings
import app.orders.pickup.NotPaidNotShippedQueryRef
import app.orders.pickup.OrdersStorage

/**
 * Loads one page of orders that are neither paid nor shipped. `limit` and `offset` are passed
 * through unchanged.
 */
internal class ProductLoadTask(
    private val repository: OrderRepository,
    private val request: SortOrdersSettings,
    private val name: String,
    private val limit: Int,
    private val offset: Int
) : () -> Page<OrderDetails> {
    override fun invoke(): Page<OrderDetails> {
        return repository.realmStore.let { ordersStorage ->
            OrdersStorage.getOrdersPage(
                request, name, limit, offset, NotPaidNotShippedQueryRef(ordersStorage)
            )
        }
    }
}
