/*
 * Replaces pickupPreparationTimeHours with fulfillmentTimeInMinutes on
 * ProfileShippingOptionRealmEntity and converts each row's hours to minutes.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema

class ShippingOptionMigration(private val realm: RealmSchema) : () -> Unit {
    override fun invoke() {
        realm.requireRealmObject("ProfileShippingOptionRealmEntity")
            .addField("fulfillmentTimeInMinutes", Double::class.javaObjectType).setRequired("fulfillmentTimeInMinutes", true)
            .transform {
                // Multiplies the hours by 60, so 1.5 becomes 90.0. This must run before the hours
                // field is removed below.
                it.set("fulfillmentTimeInMinutes", it.getDouble("pickupPreparationTimeHours") * 60)
            }
            .removeField("pickupPreparationTimeHours")
    }
}
