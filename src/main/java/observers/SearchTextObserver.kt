package observers

import app.orders2.OrdersModel
import io.reactivex.functions.Consumer
import search.SyncAwareSearchParams

/**
 * A search-text consumer group (one class, a case per caller), written from its caller: case 0 is
 * the orders screen, whose typed query goes to the orders search pager with the current sync
 * state, as leaving search resets it to an empty query.
 */
class SearchTextObserver(private val target: Any, private val kind: Int) : Consumer<String> {
    override fun accept(text: String) {
        when (kind) {
            0 -> OrdersModel.searchOrders.setParams(SyncAwareSearchParams(text, OrdersModel.isSyncRunning()))
        }
    }
}
