/*
 * Counts active-fulfillment orders in the user Realm as a deferred function, after passing the
 * query through excludeSampleOrders and filterCreatedAfter.
 */
package app.checkout3

import app.database.RealmManager
import app.orders.pickup.OrdersStorage
import app.orders.pickup.PastPickUpTimeDescending
import io.realm.Realm
import java.util.Date

internal class RecordCountQuery(
    private val holder: OrderRepository
) : () -> Long {

    override fun invoke(): Long {
        // The cutoff is Date(0), the Unix epoch; run exposes it as this@run for
        // filterCreatedAfter.
        return Date(0).run {
            // use closes the Realm after counting, even when the query throws.
            RealmManager.getUserRealmInstance().use { realm: Realm ->
                holder.realmStore.queryActiveFulfillment(realm, PastPickUpTimeDescending).apply {
                    // exclude sample orders
                    holder.realmStore.excludeSampleOrders(this)

                    // filter by create date
                    holder.realmStore.filterCreatedAfter(this, this@run)
                }.count()
            }
        }
    }
}
