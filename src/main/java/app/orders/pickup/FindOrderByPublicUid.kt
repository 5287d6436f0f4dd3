/*
 * Finds one non-deleted order by exact, case-sensitive publicUid in the user's Realm and converts
 * it to an Order, returning null when none matches.
 */
package app.orders.pickup

import app.converters.EventParams
import app.database.RealmManager
import app.model3.OrderRealmEntity
import app.order4.Order
import io.realm.Case

class FindOrderByPublicUid(
    private val storage: OrdersStorage,
    private val publicUid: String,
) : () -> Order? {
    override fun invoke(): Order? {
        var entity: OrderRealmEntity?
        val result: Order?
        RealmManager.getUserRealmInstance().use {
            entity = null
            storage.queryNonDeleted(it, true).apply {
                equalTo("publicUid", publicUid, Case.SENSITIVE)
            }.findFirst()?.let { entity = it }
            // Conversion runs inside use, while the Realm that owns the entity is still open.
            result = entity?.let { EventParams.toOrder(it) }
        }
        return result
    }
}
