/*
 * Adds an optional transaction URL to orders and subscription and billing fields to
 * ProfileRealmEntity. It creates FeatureTogglesRealmEntity and links it from the profile, then
 * passes a profileUpdated value of epoch zero to a transform over LatestStatsEntity.
 */
package app.migrations

import app.camera.InitialValues
import app.notifications.requireRealmObject
import io.realm.FieldAttribute
import io.realm.RealmSchema
import java.util.Date

/**
 * Adds OrderRealmEntity.externalTransactionUrl property, ProfileRealmEntity subscription data and FeatureTogglesRealmEntity.
 */
class AddSubscriptionFields(private val realm: RealmSchema) : Function0<Unit> {
    override fun invoke() {
        realm.requireRealmObject("OrderRealmEntity")
                .addField("externalTransactionUrl", String::class.java)

        // Strings marked REQUIRED cannot hold null, while the Date fields stay nullable;
        // Double::class.java and Boolean::class.java map to primitives, so the amount and grace
        // flag are non-null too.
        realm.requireRealmObject("ProfileRealmEntity")
                .addField("channelId", String::class.java,  FieldAttribute.REQUIRED)
                .addField("pricingPlanId", String::class.java,  FieldAttribute.REQUIRED)
                .addField("pricingPlanName", String::class.java,  FieldAttribute.REQUIRED)
                .addField("pricingPlanPeriod", String::class.java,  FieldAttribute.REQUIRED)
                .addField("nextRecurringChargeDate", Date::class.java)
                .addField("nextRecurringChargeAmount", Double::class.java)
                .addField("nextRecurringChargeCurrency", String::class.java,  FieldAttribute.REQUIRED)
                .addField("nextRecurringChargeAmountFormatted", String::class.java,  FieldAttribute.REQUIRED)
                .addField("inGracePeriod", Boolean::class.java)
                .addField("willDowngradeAt", Date::class.java)

        realm.create("FeatureTogglesRealmEntity")
                .addField("consecutiveOrderIds", Boolean::class.java)

        // The profile is fetched again after the toggles class exists, because the object field
        // needs the toggles schema.
        realm.requireRealmObject("ProfileRealmEntity")
                .addRealmObjectField("featureToggles", realm.requireRealmObject("FeatureTogglesRealmEntity"))

        realm.requireRealmObject("LatestStatsEntity")
                .transform(InitialValues("profileUpdated" to Date(0L)))
    }
}
