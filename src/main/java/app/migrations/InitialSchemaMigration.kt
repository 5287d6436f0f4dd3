/*
 * Builds the starting Realm schema: zones, tax rules and taxes, formats and units, and the store
 * profile that ties them together. A class is always created before any class that links to it,
 * because links are made by looking the target up in the schema. TaxesRealmEntity's rules list
 * needs TaxRuleRealmEntity, and ProfileRealmEntity links to FormatsAndUnitsRealmEntity,
 * TaxesRealmEntity and ZoneRealmEntity. Other migrations in this package look up ZoneRealmEntity
 * and ProfileRealmEntity instead of creating them, so this one has to run before those.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.FieldAttribute
import io.realm.RealmSchema

/**
 * Invoked as a () -> Unit with the target schema. It only creates classes and never removes or
 * changes existing ones.
 */
@Suppress("UNUSED")
class InitialSchemaMigration(
    private val schema: RealmSchema
) : () -> Unit {

    /**
     * storeId is the only primary key, and it is also indexed and required. storeUrl and the zone
     * id are required strings, while every other String column stays nullable. Long, Boolean and
     * Int columns are primitive and so non-null. String lists such as countryCodes,
     * availableFeatures, adminNotificationEmails and enabledLanguages get no setRequired, so their
     * elements may be null. taxes and zones are lists of linked objects, and formatsAndUnits is a
     * single link. Several values are stored as a pair of a long "Unscaled" column and an int
     * "Scale" column.
     */
    @Suppress("LongMethod")
    override operator fun invoke() {

        // ZoneRealmEntity
        schema.create("ZoneRealmEntity")
            .addField("id", String::class.java, FieldAttribute.REQUIRED)
            .addField("name", String::class.java)
            .addRealmListField("countryCodes", String::class.java)
            .addRealmListField("stateOrProvinceCodes", String::class.java)
            .addRealmListField("postCodes", String::class.java)

        // TaxRuleRealmEntity
        schema.create("TaxRuleRealmEntity")
            .addField("zoneId", String::class.java)
            .addField("taxUnscaled", Long::class.java)
            .addField("taxScale", Int::class.javaPrimitiveType)

        // TaxesRealmEntity
        schema.create("TaxesRealmEntity")
            .addField("id", Long::class.java)
            .addField("name", String::class.java)
            .addField("enabled", Boolean::class.java)
            .addField("includeInPrice", Boolean::class.java)
            .addField("useShippingAddress", Boolean::class.java)
            .addField("taxShipping", Boolean::class.java)
            .addField("appliedByDefault", Boolean::class.java)
            .addField("defaultTaxUnscaled", Long::class.java)
            .addField("defaultTaxScale", Int::class.javaPrimitiveType)
            .addRealmListField("rules", schema.requireRealmObject("TaxRuleRealmEntity"))

        // FormatsAndUnitsRealmEntity
        schema.create("FormatsAndUnitsRealmEntity")
            .addField("currency", String::class.java)
            .addField("currencyPrefix", String::class.java)
            .addField("currencySuffix", String::class.java)
            .addField("currencyPrecision", Int::class.javaPrimitiveType)
            .addField("currencyGroupSeparator", String::class.java)
            .addField("currencyDecimalSeparator", String::class.java)
            .addField("currencyTruncateZeroFractional", Boolean::class.java)
            .addField("currencyRateUnscaled", Long::class.java)
            .addField("currencyRateScale", Int::class.javaPrimitiveType)
            .addField("weightUnit", String::class.java)
            .addField("weightPrecision", Int::class.javaPrimitiveType)
            .addField("weightGroupSeparator", String::class.java)
            .addField("weightDecimalSeparator", String::class.java)
            .addField("weightTruncateZeroFractional", Boolean::class.java)
            .addField("dimensionsUnit", String::class.java)
            .addField("timeFormat", String::class.java)
            .addField("dateFormat", String::class.java)
            .addField("orderNumberPrefix", String::class.java)
            .addField("orderNumberSuffix", String::class.java)
            .addField("timezone", String::class.java)

        // ProfileRealmEntity
        schema.create("ProfileRealmEntity")
            .addField("storeId", String::class.java,
                FieldAttribute.INDEXED, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("storeUrl", String::class.java, FieldAttribute.REQUIRED)
            .addField("ecwidSubdomain", String::class.java)
            .addField("generatedUrl", String::class.java)
            .addField("accountName", String::class.java)
            .addField("accountNickName", String::class.java)
            .addField("accountEmail", String::class.java)
            .addRealmListField("availableFeatures", String::class.java)
            .addField("closed", Boolean::class.java)
            .addField("storeName", String::class.java)
            .addField("invoiceLogoUrl", String::class.java)
            .addField("emailLogoUrl", String::class.java)
            .addField("googleRemarketingEnabled", Boolean::class.java)
            .addField("googleAnalyticsId", String::class.java)
            .addField("orderCommentsEnabled", Boolean::class.java)
            .addField("orderCommentsCaption", String::class.java)
            .addField("orderCommentsRequired", Boolean::class.java)
            .addField("hideOutOfStockProductsInStorefront", Boolean::class.java)
            .addRealmListField("adminNotificationEmails", String::class.java)
            .addField("customerNotificationFromEmail", String::class.java)
            .addField("companyName", String::class.java)
            .addField("email", String::class.java)
            .addField("street", String::class.java)
            .addField("city", String::class.java)
            .addField("countryCode", String::class.java)
            .addField("postalCode", String::class.java)
            .addField("stateOrProvinceCode", String::class.java)
            .addField("phone", String::class.java)
            .addRealmObjectField("formatsAndUnits", schema.requireRealmObject("FormatsAndUnitsRealmEntity"))
            .addRealmListField("enabledLanguages", String::class.java)
            .addField("facebookPreferredLocale", String::class.java)
            .addField("handlingFeeName", String::class.java)
            .addField("handlingFeeValueUnscaled", Long::class.java)
            .addField("handlingFeeValueScale", Int::class.javaPrimitiveType)
            .addField("handlingFeeDescription", String::class.java)
            .addField("automaticTaxEnabled", Boolean::class.java)
            .addRealmListField("taxes", schema.requireRealmObject("TaxesRealmEntity"))
            .addRealmListField("zones", schema.requireRealmObject("ZoneRealmEntity"))
            .addField("businessRegistrationIDName", String::class.java)
            .addField("businessRegistrationIDValue", String::class.java)
    }

}
