/*
 * Creates two classes. Order notifications hold an order number and a receiving time, with no
 * primary key. Notification stats are keyed by a Long id and hold start and latest sync times.
 * Long::class.java is the primitive long, so each of these fields is non-null.
 */
package app.migrations

import io.realm.FieldAttribute.PRIMARY_KEY
import io.realm.RealmSchema

class OrderNotificationSchema(private val configuration: RealmSchema) : () -> Unit {
    override fun invoke() {
        configuration
                .create("OrderNotificationRealmEntity")
                .addField("orderNumber", Long::class.java)
                .addField("receivingTime", Long::class.java)

        configuration
                .create("OrderNotificationStatsRealmEntity")
                .addField("id", Long::class.java, PRIMARY_KEY)
                .addField("startTime", Long::class.java)
                .addField("latestSyncTime", Long::class.java)
    }
}
