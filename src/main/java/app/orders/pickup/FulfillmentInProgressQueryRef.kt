/*
 * Builds the order query through queryByStatuses, passing an empty first list and only
 * FulfillmentStatus.Processing as the second.
 */
package app.orders.pickup

import app.model3.OrderRealmEntity
import com.ecwid.android.data.orders.objects.status.FulfillmentStatus
import io.realm.Realm
import io.realm.RealmQuery

internal class FulfillmentInProgressQueryRef(
    private val storage: OrdersStorage,
) : (Realm) -> RealmQuery<OrderRealmEntity> {
    override fun invoke(realm: Realm): RealmQuery<OrderRealmEntity> = storage.queryByStatuses(realm, emptyList(), listOf(FulfillmentStatus.Processing))
}
