/*
 * Extends the Realm schema for shipping. It creates a carrier settings class and the table-rate
 * classes, links them into ProfileShippingOptionRealmEntity, and reshapes two dashboard classes by
 * replacing old count and settings columns with new ones. A class is always created before any
 * field that points to it, because the link fields below get their target by looking it up in the
 * schema. ProfileShippingOptionRealmEntity, ZoneRealmEntity, DashboardSummaryRealmEntity and
 * DashboardDataRealmEntity are looked up, not created, so the migrations that define them must
 * already have run on the same schema.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.FieldAttribute
import io.realm.RealmSchema

/**
 * Used as a plain function value: callers hold it as () -> Unit and invoke it with the schema
 * being migrated, and it keeps no state beyond that schema reference.
 */
class CarrierAndTableRatesMigration(
    private val schema: RealmSchema
) :
    () -> Unit {

    /**
     * The block order is forced by the links: TableRateRealmEntity needs both table-rate part
     * classes, and the shipping option block needs TableRateRealmEntity and
     * CarrierSettingsRealmEntity. Kotlin Boolean::class.java and Double::class.java give primitive
     * classes, so those columns are non-null. javaObjectType gives boxed classes, which Realm
     * makes nullable, and each setRequired(…, true) that follows makes them non-null. String
     * columns stay nullable except ratesCalculationType. On the carrierMethodsEnabled string list,
     * setRequired applies to its elements. The removed dashboard columns lose their stored values.
     */
    @Suppress("LongMethod")
    override operator fun invoke() {

        // CarrierSettingsRealmEntity
        schema.create("CarrierSettingsRealmEntity")
            .addField("defaultCarrierAccountEnabled", Boolean::class.java)
            .addField("defaultPostageLength", Double::class.java)
            .addField("defaultPostageWidth", Double::class.java)
            .addField("defaultPostageHeight", Double::class.java)

        // TableRateConditionsRealmEntity
        schema.create("TableRateConditionsRealmEntity")
            .addField("weightFrom", Double::class.javaObjectType).setRequired("weightFrom", true)
            .addField("weightTo", Double::class.javaObjectType).setRequired("weightTo", true)
            .addField("subtotalFrom", Double::class.javaObjectType).setRequired("subtotalFrom", true)
            .addField("subtotalTo", Double::class.javaObjectType).setRequired("subtotalTo", true)
            .addField("discountedSubtotalFrom", Double::class.javaObjectType).setRequired("discountedSubtotalFrom", true)
            .addField("discountedSubtotalTo", Double::class.javaObjectType).setRequired("discountedSubtotalTo", true)

        // TableRateDetailsRealmEntity
        schema.create("TableRateDetailsRealmEntity")
            .addField("perOrderAbs", Double::class.javaObjectType).setRequired("perOrderAbs", true)
            .addField("perOrderPercent", Double::class.javaObjectType).setRequired("perOrderPercent", true)
            .addField("perItem", Double::class.javaObjectType).setRequired("perItem", true)
            .addField("perWeightUnitRate", Double::class.javaObjectType).setRequired("perWeightUnitRate", true)

        // TableRateRealmEntity
        schema.create("TableRateRealmEntity")
            .addRealmObjectField("conditions", schema.requireRealmObject("TableRateConditionsRealmEntity"))
            .addRealmObjectField("rate", schema.requireRealmObject("TableRateDetailsRealmEntity"))

        // ProfileShippingOptionRealmEntity
        schema.requireRealmObject("ProfileShippingOptionRealmEntity")
            .addField("pickupBusinessHours", String::class.java)
            .addField("pickupPreparationTimeHours", Double::class.javaObjectType).setRequired("pickupPreparationTimeHours", true)
            .addField("scheduledPickup", Boolean::class.java)
            .addField("pickupInstruction", String::class.java)
            .addField("appClientId", String::class.java)
            .addRealmListField("tableRates", schema.requireRealmObject("TableRateRealmEntity"))
            .addField("orderBy", Long::class.javaObjectType).setRequired("orderBy", true)
            .addField("fulfilmentType", String::class.java)
            .addRealmObjectField("destinationZone", schema.requireRealmObject("ZoneRealmEntity"))
            .addField("deliveryTimeDays", String::class.java)
            .addField("carrier", String::class.java)
            .addRealmListField("carrierMethodsEnabled", String::class.java).setRequired("carrierMethodsEnabled", true)
            .addRealmObjectField("carrierSettings", schema.requireRealmObject("CarrierSettingsRealmEntity"))
            .addField("ratesCalculationType", String::class.java, FieldAttribute.REQUIRED)
            .addField("shippingCostMarkup", Double::class.javaObjectType).setRequired("shippingCostMarkup", true)
            .addField("flatRateType", String::class.java)
            .addField("flatRate", Double::class.javaObjectType).setRequired("flatRate", true)
            .addField("tableRatesBasedOn", String::class.java)

        // DashboardSummaryRealmEntity
        schema.requireRealmObject("DashboardSummaryRealmEntity")
            .removeField("newAwaitingPaymentCount")
            .removeField("awaitingPaymentCount")
            .addField("notPaidNotShippedCount", Long::class.java)
            .addField("shippedNotPaidCount", Long::class.java)
            .addField("fulfillmentInProgressCount", Long::class.java)
            .addField("newNotPaidNotShippedCount", Long::class.java)
            .addField("newShippedNotPaidCount", Long::class.java)
            .addField("newFulfillmentInProgressCount", Long::class.java)

        // DashboardDataRealmEntity
        schema.requireRealmObject("DashboardDataRealmEntity")
            .removeField("defaultProfileShippingOptionIds")
            .removeField("defaultStoreUrl")
            .removeField("defaultStoreName")
            .removeField("storeNameSettingsDone")
            .addField("shareStoreSettingsDone", Boolean::class.java)
            .addField("defaultProfileShippingOptionsHashCode", Int::class.javaPrimitiveType)
    }

}
