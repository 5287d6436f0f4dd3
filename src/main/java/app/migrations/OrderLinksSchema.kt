/*
 * Moves the order class to a String primary key named id, and gives order notifications a String
 * orderId in place of their Long orderNumber. It also adds a recovered public uid to abandoned
 * orders, and each new field is passed through a per-row transform.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.FieldAttribute.REQUIRED
import io.realm.RealmSchema

class OrderLinksSchema(private val configuration: RealmSchema) : () -> Unit {
    /**
     * removePrimaryKey must come before addPrimaryKey because a class holds one primary key. The
     * key moves to id only after the transform has passed over every row.
     */
    override fun invoke() {

        // fill the new string id, then drop the old primary key
        configuration.requireRealmObject("OrderRealmEntity")
                .addField("id", String::class.java, REQUIRED)
                .transform(VendorOrderIdMigration())
                .removePrimaryKey()
                .addPrimaryKey("id")

        // orderNumber, the Long field created by OrderNotificationSchema, is removed only after
        // the transform, so it is still on each row while the transform runs.
        configuration.requireRealmObject("OrderNotificationRealmEntity")
                .addField("orderId", String::class.java, REQUIRED)
                .transform(OrderIdMigration())
                .removeField("orderNumber")

        // Unlike the two REQUIRED fields above, recoveredPublicUid is nullable.
        configuration.requireRealmObject("AbandonedOrderRealmEntity")
                .addField("recoveredPublicUid", String::class.java)
                .transform(RecoveredUidMigration())

    }
}
