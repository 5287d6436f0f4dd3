package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema
import java.util.Date

/**
 * Adds order fields. Boolean::class.java is the primitive type, so existing orders read false. The
 * String and Date fields stay null until set.
 */
class OrderRefererMigration(private val realm: RealmSchema) : () -> Unit {
    override fun invoke() {
        realm.requireRealmObject("OrderRealmEntity")
            .addField("refererId", String::class.java)
            .addField("disableAllCustomerNotifications", Boolean::class.java).setRequired("disableAllCustomerNotifications", true)
            .addField("externalFulfillment", Boolean::class.java).setRequired("externalFulfillment", true)
            .addField("externalOrderId", String::class.java)
            .addField("latestShipDate", Date::class.java)
            .addField("latestDeliveryDate", Date::class.java)
    }

}
