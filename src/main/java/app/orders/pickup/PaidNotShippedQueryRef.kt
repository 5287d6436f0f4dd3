/*
 * Wraps queryPaidOrders as a function of a Realm and returns that storage query unchanged.
 */
package app.orders.pickup

import app.model3.OrderRealmEntity
import io.realm.Realm
import io.realm.RealmQuery

internal class PaidNotShippedQueryRef(
    private val storage: OrdersStorage,
) : (Realm) -> RealmQuery<OrderRealmEntity> {
    override fun invoke(realm: Realm): RealmQuery<OrderRealmEntity> = storage.queryPaidOrders(realm)
}
