/*
 * Adapts a paging DataSource of orders to the entity store interface. Size, index lookups and
 * entity access go straight to the source, while observe registers nothing, so listeners get no
 * change notifications.
 */
package app.paging

import app.entity2.EntityFragmentSpec
import app.search.paging.DataSource
import app.order4.Order
import app.pager.IdMatchPredicate
import io.reactivex.functions.Action as Action0

class OrderListAdapter(
    source: DataSource<Order>
) : EntityFragmentSpec.EntityStore<Order, String> {

    private val orders: DataSource<Order> = source

    override val size: Int get() = orders.size()

    override fun observe(listener: Action0) {
    }

    override fun indexOfId(id: String): Int {
        val predicate = IdMatchPredicate(this, id)
        // Returns whatever the source's indexOf gives when no order has this id.
        return orders.indexOf(predicate)
    }

    override fun getEntityAt(index: Int): Order {
        return orders[index]
    }
}
