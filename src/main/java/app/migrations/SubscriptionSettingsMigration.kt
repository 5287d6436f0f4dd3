/*
 * Adds the subscription data: a pricesIncludeTax flag on profiles, a subscriptionId on order
 * items, and a new SubscriptionSettingsRealmEntity holding a list of recurring charge settings,
 * which is linked once from ProductRealmEntity. RecurringChargeSettingsRealmEntity is created
 * before SubscriptionSettingsRealmEntity, and that class before the product block, because each
 * link looks its target up.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema

class SubscriptionSettingsMigration(
    private val schema: RealmSchema
) :
    () -> Unit {

    /**
     * subscriptionId, recurringIntervalCount, subscriptionAllowed and oneTimePurchaseAllowed are
     * boxed types that setRequired makes non-null. recurringInterval stays a nullable string.
     */
    override operator fun invoke() {

        // ProfileRealmEntity
        schema.requireRealmObject("ProfileRealmEntity")
            .addField("pricesIncludeTax", Boolean::class.java)

        // OrderItemRealmEntity
        schema.requireRealmObject("OrderItemRealmEntity")
            .addField("subscriptionId", Long::class.javaObjectType).setRequired("subscriptionId", true)

        // RecurringChargeSettingsRealmEntity
        schema.create("RecurringChargeSettingsRealmEntity")
            .addField("recurringInterval", String::class.java)
            .addField("recurringIntervalCount", Long::class.javaObjectType).setRequired("recurringIntervalCount", true)

        // SubscriptionSettingsRealmEntity
        schema.create("SubscriptionSettingsRealmEntity")
            .addField("subscriptionAllowed", Boolean::class.javaObjectType).setRequired("subscriptionAllowed", true)
            .addField("oneTimePurchaseAllowed", Boolean::class.javaObjectType).setRequired("oneTimePurchaseAllowed", true)
            .addRealmListField("recurringChargeSettings",
                schema.requireRealmObject("RecurringChargeSettingsRealmEntity"))

        // ProductRealmEntity
        schema.requireRealmObject("ProductRealmEntity")
            .addRealmObjectField("subscriptionSettings", schema.requireRealmObject("SubscriptionSettingsRealmEntity"))
    }

}
