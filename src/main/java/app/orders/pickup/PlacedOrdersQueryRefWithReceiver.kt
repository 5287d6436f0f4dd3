/*
 * Builds the same query as PlacedOrdersQueryRef, but storage is held as Any and cast on each call,
 * which throws ClassCastException if it is not an OrdersStorage.
 */
package app.orders.pickup

import app.model3.OrderRealmEntity
import io.realm.Realm
import io.realm.RealmQuery

internal class PlacedOrdersQueryRefWithReceiver(
    private val storage: Any,
) : (Realm) -> RealmQuery<OrderRealmEntity> {
    override fun invoke(realm: Realm): RealmQuery<OrderRealmEntity> = (storage as OrdersStorage).queryNonDeleted(realm, true)
}
