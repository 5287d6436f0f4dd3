package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema

class SubscriptionSettingsMigration(
    private val schema: RealmSchema
) :
    () -> Unit {

    /**
     * RecurringChargeSettingsRealmEntity is set up before SubscriptionSettingsRealmEntity, which
     * in turn precedes ProductRealmEntity's lookup. Each requireRealmObject call depends on the
     * block above it. pricesIncludeTax is a primitive boolean, so stored profiles read false.
     */
    override operator fun invoke() {

        // ProfileRealmEntity
        schema.requireRealmObject("ProfileRealmEntity")
            .addField("pricesIncludeTax", Boolean::class.java)

        // OrderItemRealmEntity
        schema.requireRealmObject("OrderItemRealmEntity")
            .addField("subscriptionId", Long::class.java).q("subscriptionId")

        // RecurringChargeSettingsRealmEntity
        schema.b("RecurringChargeSettingsRealmEntity")
            .addField("recurringInterval", String::class.java)
            .addField("recurringIntervalCount", Long::class.java).q("recurringIntervalCount")

        // SubscriptionSettingsRealmEntity
        schema.b("SubscriptionSettingsRealmEntity")
            .addField("subscriptionAllowed", Boolean::class.java).q("subscriptionAllowed")
            .addField("oneTimePurchaseAllowed", Boolean::class.java).q("oneTimePurchaseAllowed")
            .e("recurringChargeSettings",
                schema.requireRealmObject("RecurringChargeSettingsRealmEntity"))

        // ProductRealmEntity
        schema.requireRealmObject("ProductRealmEntity")
            .f("subscriptionSettings", schema.requireRealmObject("SubscriptionSettingsRealmEntity"))
    }

}
