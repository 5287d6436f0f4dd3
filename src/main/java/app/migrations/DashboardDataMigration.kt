/*
 * Creates the DashboardDataRealmEntity class, keyed by a long id. It holds setup-progress flags,
 * the default store name and URL, two visiting dates, a payment-options hash and a list of
 * shipping option ids. DashboardSummaryMigration renames this class, so it has to run after this
 * one.
 */
package app.migrations

import io.realm.FieldAttribute
import io.realm.RealmSchema
import java.util.Date

class DashboardDataMigration(private val realm: RealmSchema) : () -> Unit {
    override fun invoke() {
        // Strings and dates marked REQUIRED reject null, while the primitive boolean and int
        // fields default to false and 0.
        realm.create("DashboardDataRealmEntity")
            .addField("id", Long::class.java, FieldAttribute.PRIMARY_KEY)
            .addField("storeNameSettingsDone", Boolean::class.java)
            .addField("storeAddressSettingsDone", Boolean::class.java)
            .addField("paymentSettingsDone", Boolean::class.java)
            .addField("shippingSettingsDone", Boolean::class.java)
            .addField("starterSiteSettingsDone", Boolean::class.java)
            .addField("defaultStoreName", String::class.java, FieldAttribute.REQUIRED)
            .addField("defaultStoreUrl", String::class.java, FieldAttribute.REQUIRED)
            .addField("ordersVisitingDate", Date::class.java, FieldAttribute.REQUIRED)
            .addField("productsVisitingDate", Date::class.java, FieldAttribute.REQUIRED)
            .addField("defaultProfilePaymentOptionsHashCode", Int::class.java)
            .addRealmListField("defaultProfileShippingOptionIds", String::class.java)
            .setRequired("defaultProfileShippingOptionIds", true)
    }
}
