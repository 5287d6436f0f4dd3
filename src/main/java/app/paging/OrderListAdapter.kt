package app.paging

import app.data.DataSource
import app.data.OrderDataSource
import app.entity2.EntityFragmentSpec
import app.entity2.EntityObserver
import app.order4.Order
import app.pager.IdMatchPredicate

/**
 * Adapts an order data source to the entity store used by the pager.
 */
class OrderListAdapter(
    source: OrderDataSource
) : EntityFragmentSpec.EntityStore<Order> {

    private val orders: DataSource<Order> = source

    override fun getEntityStore(): Int = orders.size()

    override fun observe(observer: EntityObserver?) {
    }

    /**
     * Id lookup runs a predicate over the source instead of assuming a position.
     */
    override fun indexOfId(id: Any?): Int {
        val predicate = IdMatchPredicate(this, id)
        return orders.indexOf(predicate)
    }

    override fun getEntityAt(index: Int): Order {
        return orders[index]
    }
}
