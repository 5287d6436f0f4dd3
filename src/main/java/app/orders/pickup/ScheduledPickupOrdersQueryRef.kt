/*
 * Selects active-fulfillment orders with a pick-up time from today's start onward, earliest first,
 * via ScheduledPickUpTimeAscending.
 */
package app.orders.pickup

import app.model3.OrderRealmEntity
import io.realm.Realm
import io.realm.RealmQuery

internal class ScheduledPickupOrdersQueryRef(
    private val storage: OrdersStorage,
) : (Realm) -> RealmQuery<OrderRealmEntity> {
    override fun invoke(realm: Realm): RealmQuery<OrderRealmEntity> = storage.queryActiveFulfillment(realm, ScheduledPickUpTimeAscending)
}
