package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema
import java.util.Date

/**
 * Adds order fields. The Boolean fields are made required, so existing orders read false. The
 * String and Date fields stay null until set.
 */
class OrderRefererMigration(private val realm: RealmSchema) : () -> Unit {
    override fun invoke() {
        realm.requireRealmObject("OrderRealmEntity")
            .addField("refererId", String::class.java)
            .addField("disableAllCustomerNotifications", Boolean::class.javaObjectType).setRequired("disableAllCustomerNotifications", true)
            .addField("externalFulfillment", Boolean::class.javaObjectType).setRequired("externalFulfillment", true)
            .addField("externalOrderId", String::class.java)
            .addField("latestShipDate", Date::class.java)
            .addField("latestDeliveryDate", Date::class.java)
    }

}
