/*
 * Sums the total field and counts the orders that queryFilteredOrders selects for the given
 * settings, which may be null, and returns both in one summary.
 */
package app.checkout3

import app.database.RealmManager
import app.order4.FilteredListSummaryInfo
import app.orders.pickup.OrdersStorage
import com.ecwid.android.data.orders.objects.FilterOrdersSettings

class OrderTotalsQuery(
    private val repository: OrderRepository,
    private val settings: FilterOrdersSettings?
) : () -> FilteredListSummaryInfo {
    /**
     * Always null, so no search text narrows the totals.
     */
    private val searchText: String? = null

    override fun invoke(): FilteredListSummaryInfo {
        RealmManager.getUserRealmInstance().use { realm ->
            val query = repository.realmStore.queryFilteredOrders(realm, settings, searchText)
            val total = query.sum("total").toDouble()
            val count = query.count()
            // Returning from inside use still closes the Realm before invoke returns.
            return FilteredListSummaryInfo(total, count)
        }
    }
}
