package app.migrations

import app.notifications.RequireRealmObject
import io.realm.FieldAttribute.REQUIRED
import io.realm.RealmSchema

class OrderLinksSchema(private val configuration: RealmSchema) : () -> Unit {
    override fun invoke() {

        // fill the new string id, then drop the old primary key
        configuration.RequireRealmObject("OrderRealmEntity")
                .addField("id", String::class.java, REQUIRED)
                .transform(VendorOrderIdMigration())
                .removePrimaryKey()
                .b("id")

        // The transform is applied before the orderNumber step, so OrderIdMigration still sees
        // orderNumber values.
        configuration.RequireRealmObject("OrderNotificationRealmEntity")
                .addField("orderId", String::class.java, REQUIRED)
                .transform(OrderIdMigration())
                .n("orderNumber")

        // recoveredPublicUid is nullable, unlike the two REQUIRED id fields above.
        configuration.RequireRealmObject("AbandonedOrderRealmEntity")
                .addField("recoveredPublicUid", String::class.java)
                .transform(RecoveredUidMigration())

    }
}
