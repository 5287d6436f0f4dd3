/*
 * Creates ShipmentsRealmEntity and links a list of it from OrderRealmEntity. It adds string fields
 * to the shipping option and profile classes, then passes seed values for two LatestStatsEntity
 * timestamps to a transform.
 */
package app.migrations

import app.camera.InitialValues
import app.notifications.requireRealmObject
import io.realm.RealmSchema
import org.joda.time.DateTime
import java.util.Date

class AddShipmentsEntity(private val realm: RealmSchema) : Function0<Unit> {

    override fun invoke() {
        realm.create("ShipmentsRealmEntity")
                .addField("id", String::class.java)
                .addField("created", String::class.java)


        // The shipments class must already exist before a list field can point to it.
        realm.requireRealmObject("OrderRealmEntity")
                .addRealmListField("shipments", realm.requireRealmObject("ShipmentsRealmEntity"))

        realm.requireRealmObject("ShippingOptionRealmEntity")
                .addField("fulfillmentType", String::class.java)

        realm.requireRealmObject("ProfileRealmEntity")
                .addField("paymentMethod", String::class.java)
                .addField("shippingOriginCountryCode", String::class.java)
                .addField("shippingOriginStateOrProvinceCode", String::class.java)

        // Three calendar months before the moment the migration runs, in the default time zone.
        val ordersUpdated = DateTime().minusMonths(3).toDate()

        realm.requireRealmObject("LatestStatsEntity").transform(InitialValues(
                "profileUpdated" to Date(0),
                "ordersUpdated" to ordersUpdated
        ))
    }
}
