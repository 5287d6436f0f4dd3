/*
 * Upgrades a Realm database's schema and existing data one version at a time. migrate passes the
 * old and new versions and a label to a MigrationStep, then calls migrateTo within that scope with
 * target versions in ascending order. The early targets hand off to step classes built on the
 * shared DynamicRealm schema, and the later ones run inline lambdas that create, remove or alter
 * classes and fields. When a step adds a derived or searchable field, it follows addField with
 * transform so that existing objects receive values. Several steps also rewrite LatestStatsEntity
 * dates through InitialValues.
 */
package app.migrations

import app.camera.InitialValues
import app.storage6.TransactionMapper
import app.database.ensureField
import app.notifications.requireRealmObject
import app.dsl.ModuleDsl
import io.realm.DynamicRealmObject
import app.realm.DescriptionIndexer
import transliteration.Transliterator
import io.realm.DynamicRealm
import io.realm.FieldAttribute.INDEXED
import io.realm.FieldAttribute.PRIMARY_KEY
import io.realm.FieldAttribute.REQUIRED
import io.realm.RealmMigration
import org.joda.time.DateTime
import java.util.Date

/**
 * Realm calls migrate with the stored and the configured schema versions when it opens a file
 * whose version is older than the configured one.
 */
object UserRealmMigration : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // The migrateTo calls below resolve against the MigrationStep receiver, which is built
        // from both versions and the label.
        MigrationStep(oldVersion, newVersion, "Realm user").run {
            // One ModuleDsl instance is shared by the steps for versions 42, 54 and 72, so any
            // state it keeps carries from one of those steps to the next.
            val moduleDsl = ModuleDsl()
            // The same mutable schema is used by every step, so each step sees the classes and
            // fields that earlier steps created, renamed or removed.
            val schema = realm.schema
            // Each step object is constructed as an argument before migrateTo is called, so every
            // one of them is instantiated on every migrate call, whatever the old version is.
            migrateTo(2, RalreLioSchema(schema))
            migrateTo(3, PassCodeMigration(schema))
            migrateTo(4, DiscountCouponMigration(schema))
            migrateTo(5, AddSyncParamsEntity(schema))
            migrateTo(6, LatestStatsMigration(schema))
            migrateTo(7, SyncParamsMigration(schema))
            migrateTo(8, CustomerMigration(schema))
            migrateTo(9, OrderSchema(schema))
            migrateTo(10, AddPersonInfoIndexes(schema))
            migrateTo(11, InitialSchemaMigration(schema))
            migrateTo(12, UploadingImagesMigration(schema))
            migrateTo(13, ProductCombinationMigration(schema))
            migrateTo(14, ProductImageMigration2(schema))
            migrateTo(15, ProductTypeMigration(schema))
            migrateTo(16, ProductOptionMigration(schema))
            migrateTo(17, WholesalePriceMigration(schema))
            migrateTo(18, CategoryMigration(schema))
            migrateTo(19, ProductMigration(schema))
            migrateTo(20, DashboardSummaryMigration2(schema))
            migrateTo(21, OrderNotificationSchema(schema))
            migrateTo(22, SecurityStatisticsSchema(schema))
            migrateTo(23, OrderPickUpTimeSchema(schema))
            migrateTo(24, CompressedFieldsSchema(schema))
            migrateTo(25, RemoveRalreLioItems(schema))
            migrateTo(26, RenameRalreLioEntities(schema))
            migrateTo(27, RenameAffiliateIdField(schema))
            migrateTo(28, AddDashboardDataEntity(schema))
            migrateTo(29, AddCompressedIdFields(schema))
            migrateTo(30, DashboardSummaryMigration(schema))
            migrateTo(31, DashboardDataMigration(schema))
            migrateTo(32, DashboardAbandonedMigration(schema))
            migrateTo(33, ProfilePaymentOptionMigration(schema))
            migrateTo(34, DashboardBadgesMigration(schema))
            migrateTo(35, CarrierAndTableRatesMigration(schema))
            migrateTo(36, ProductSampleFlagMigration(schema))
            migrateTo(37, ProductFileMigration(schema))
            migrateTo(38, AbandonedSalesMigration(schema))
            migrateTo(39, DashboardBadgeMigration(schema))
            migrateTo(40, ProductCombinationMigration2(schema))
            // This is the only class-based step that also receives oldVersion, and it is given the
            // shared moduleDsl as well.
            migrateTo(42, ProductImageMigration3(oldVersion, moduleDsl, schema))
            migrateTo(43, AbandonedOrderRecoveryMigration(schema))
            migrateTo(44, UploadingCategoryImageSchema(schema))
            migrateTo(45, OrdersFilterSchema(schema))
            migrateTo(46, ProductsFilterSettingsSchema(schema))
            migrateTo(47, ShoppingCartSchema(schema))
            migrateTo(48, DashboardTrackingSchema(schema))
            migrateTo(49, AddRelatedProductsSchema(schema))
            migrateTo(50, RenameShowHeaderCategoryField(schema))
            migrateTo(51, AddTaxOnShippingEntity(schema))
            migrateTo(52, OrderRefererMigration(schema))
            migrateTo(53, AbandonedOrdersMigration(schema))
            // This is the only step that receives the DynamicRealm itself and not just its schema.
            migrateTo(54, ProductImageMigration(schema, moduleDsl, realm))
            migrateTo(55, OrderItemThumbnailMigration(schema))
            migrateTo(56, OrderExtraFieldMigration(schema))
            migrateTo(57, DashboardPickupCountMigration(schema))
            migrateTo(58, ProfileCustomDomainMigration(schema))
            migrateTo(59, ProfileStorefrontStatsMigration(schema))
            migrateTo(60, ProfileFlagsMigration(schema))
            migrateTo(61, RaldaLixMigration(schema))
            migrateTo(62, OrderLinksSchema(schema))
            migrateTo(63, ProfileAffiliateIndexSchema(schema))
            migrateTo(64, AddShippingDimensionsAndSurcharges(schema))
            migrateTo(65, AddSubscriptionFields(schema))
            migrateTo(66, AddArticleEntity(schema))
            migrateTo(67, AddShipmentsEntity(schema))
            migrateTo(68, GiftCardMigration(schema))
            migrateTo(69, InstantSiteMigration(schema))
            migrateTo(70, ShippingOptionMigration(schema))
            migrateTo(71, FbMessengerMigration(schema))
            migrateTo(72, OrdersFilterStatusesMigration(moduleDsl, schema))
            migrateTo(73, ArticleIndexMigration(schema))
            migrateTo(74, ProfileStoreLogoMigration(schema))
            migrateTo(75, SubscriptionSettingsMigration(schema))
            migrateTo(76, RecurringSubscriptionsMigration(schema))
            migrateTo(77, FeatureTogglesMigration(schema))
            migrateTo(78, FormatsAndUnitsMigration(schema))
            migrateTo(79, OrderTaxMigration(schema))
            migrateTo(80, OrderItemShippingMigration(schema))
            migrateTo(81, OrderItemFlagsMigration(schema))
            // From this target onward, steps are inline lambdas that run against the schema
            // captured above.
            migrateTo(82) {
                // The new field holds a list of plain strings, not links to another Realm class.
                schema.requireRealmObject("ProfileRealmEntity")
                    .addRealmListField("controlPanelPages", String::class.java)
            }
            // Double::class.java in Kotlin is the primitive double, so Realm treats
            // totalWithoutTax as required, and existing orders start with 0.0.
            migrateTo(83) {
                schema.requireRealmObject("OrderRealmEntity")
                    .addField("totalWithoutTax", Double::class.java)

                schema.requireRealmObject("AbandonedOrderRealmEntity")
                    .addField("totalWithoutTax", Double::class.java)

                // Evaluated once, from the device clock at migration time, so both fields get the
                // same moment: a run at time T stores T minus three months in each.
                val defaultDate = org.joda.time.DateTime().minusMonths(3).toDate()
                // profileUpdated is given Date(0L), the lowest epoch value, while the two other
                // fields get the three-month-back moment computed above.
                schema.requireRealmObject("LatestStatsEntity").transform(InitialValues(
                    "profileUpdated" to Date(0L),
                    "ordersUpdated" to defaultDate,
                    "abandonedSalesUpdated" to defaultDate,
                ))
            }
            migrateTo(84) {
                // The new class must exist before ProfileRealmEntity can link to it, because
                // addRealmObjectField needs the target schema object.
                schema.create("RegistrationAnswersRealmEntity")
                    .addField("alreadySelling", String::class.java)
                    .addField("goods", String::class.java)
                    .addField("forSomeone", String::class.java)
                    .addField("website", String::class.java)
                    .addField("platform", String::class.java)
                schema.requireRealmObject("ProfileRealmEntity")
                    .addRealmObjectField(
                        "registrationAnswers",
                        schema.requireRealmObject("RegistrationAnswersRealmEntity")
                    )

                // Search
                schema.requireRealmObject("OrderItemRealmEntity")
                    .addField("nameInsensitive", String::class.java, INDEXED)
                    .transform(FileEntryMigration())
                schema.requireRealmObject("OrderItemOptionRealmEntity")
                    .addField("nameInsensitive", String::class.java, INDEXED)
                    .transform(FileEntryMigration())
                // Transactions get their own mapper, while item and option names share
                // FileEntryMigration.
                schema.requireRealmObject("OrderRealmEntity")
                    .addField("externalTransactionIdInsensitive", String::class.java, INDEXED)
                    .transform(TransactionMapper())
                schema.requireRealmObject("ProductRealmEntity")
                    .addField("descriptionInsensitive", String::class.java, INDEXED)
                    .transform(DescriptionIndexer())
                schema.requireRealmObject("ProductOptionRealmEntity")
                    .addField("nameInsensitive", String::class.java, INDEXED)
                    .transform(FileEntryMigration())
                // Attribute values use InitSeedMigration rather than the name mapper used above.
                schema.requireRealmObject("ProductAttributeRealmEntity")
                    .addField("valueInsensitive", String::class.java, INDEXED)
                    .transform(InitSeedMigration())
            }
            migrateTo(85) {
                // Int::class.java is the primitive int, so color is required and defaults to 0,
                // while text is a required non-null string.
                schema.create("RibbonRealmEntity")
                    .addField("text", String::class.java, REQUIRED)
                    .addField("color", Int::class.java)
                // RibbonRealmEntity is created just above, which this link relies on.
                schema.requireRealmObject("ProductRealmEntity")
                    .addField("subtitle", String::class.java)
                    .addRealmObjectField("ribbon", schema.requireRealmObject("RibbonRealmEntity"))

                // Add default dates
                schema.requireRealmObject("LatestStatsEntity").transform(InitialValues(
                    "productsUpdated" to Date(0L),
                ))
            }
            migrateTo(86) {
                // This class is created before ProfileRealmEntity links to it, for the same reason
                // as the registration answers at target 84.
                schema.create("LightspeedPaymentsDetailsRealmEntity")
                    .addField("accountStatus", String::class.java)
                schema.requireRealmObject("ProfileRealmEntity")
                    .addRealmObjectField(
                        "lightspeedPaymentsDetails",
                        schema.requireRealmObject("LightspeedPaymentsDetailsRealmEntity")
                    )
            }
            migrateTo(87) {
                // ensureField is used here instead of addField, unlike the other field additions
                // in this method.
                schema.requireRealmObject("OrderItemRealmEntity")
                    .ensureField("isPreOrder", Boolean::class.java)
                // The sync date becomes midnight, in the default time zone, one day before the
                // fixed day given to DateTime.
                schema.requireRealmObject("LatestStatsEntity").transform(InitialValues(
                    "ordersUpdated" to DateTime(2022, 6, 2, 0, 0).minusDays(1).toDate(),
                ))
            }
            migrateTo(88) {
                // Date::class.java is a nullable type in Realm, so copying a null pickUpTime
                // leaves the new field null and does not fail.
                schema.requireRealmObject("OrderRealmEntity")
                    .addField("pickUpTimeFromAllFields", Date::class.java)
                    .transform { obj: DynamicRealmObject -> obj.setDate("pickUpTimeFromAllFields", obj.getDate("pickUpTime")) }

                // Remove compressedFields and compressedId
                listOf(
                    "CreditCardStatusRealmEntity",
                    "HandlingFeeRealmEntity",
                    "OrderDiscountInfoRealmEntity",
                    "OrderItemFileRealmEntity",
                    "OrderItemTaxRealmEntity",
                    "OrderItemOptionFileRealmEntity",
                    "OrderItemOptionRealmEntity",
                    "OrderItemRealmEntity",
                    "OrderRealmEntity",
                    "ShippingOptionRealmEntity",
                    "PersonInfoRealmEntity",
                ).map(schema::requireRealmObject).forEach { it.removeField("compressedFields") }
                // These five names are a subset of the list above. The other six classes in that
                // list keep any compressedId field they have.
                listOf(
                    "OrderDiscountInfoRealmEntity",
                    "OrderItemFileRealmEntity",
                    "OrderItemOptionFileRealmEntity",
                    "OrderItemOptionRealmEntity",
                    "OrderItemTaxRealmEntity",
                ).map(schema::requireRealmObject).forEach { it.removeField("compressedId") }

                // Boolean::class.java is the primitive boolean, so every existing order starts
                // with needUpdate set to false.
                schema.requireRealmObject("OrderRealmEntity")
                    .addField("needUpdate", Boolean::class.java)
            }
            migrateTo(89) {
                // Both indexed fields are added before either transform runs, because each
                // transform writes into one of them.
                schema.requireRealmObject("ShippingOptionRealmEntity")
                    .addField("shippingMethodNameInsensitive", String::class.java, INDEXED)
                    .addField("shippingCarrierNameInsensitive", String::class.java, INDEXED)
                    .transform(ShippingMethodMigration())
                    .transform { it.setString("shippingCarrierNameInsensitive", it.getString("shippingCarrierName")?.let(Transliterator::normalize)) }
            }
            migrateTo(90) {
                // The new publicUid starts empty on existing orders, and the orders sync date is
                // reset to 0 below.
                schema.requireRealmObject("OrderRealmEntity")
                    .addField("publicUid", String::class.java)
                // Reset sync date to 0
                schema.requireRealmObject("LatestStatsEntity").transform(InitialValues(
                    "ordersUpdated" to Date(0L),
                ))
            }
            migrateTo(91) {
                // Uses the same FileEntryMigration mapper as the other nameInsensitive fields.
                schema.requireRealmObject("OrderCouponDescriptionRealmEntity")
                    .addField("nameInsensitive", String::class.java, INDEXED)
                    .transform(FileEntryMigration())
            }
            migrateTo(95) {
                // CustomSurchargeRealmEntity must already exist in the schema for this list to
                // link to it. Resetting abandonedSalesUpdated to 0 then lets the stored abandoned
                // orders get values for the new list.
                schema.requireRealmObject("AbandonedOrderRealmEntity")
                    .addRealmListField(
                        "customSurcharges",
                        schema.requireRealmObject("CustomSurchargeRealmEntity")
                    )
                // Reset sync date to 0
                schema.requireRealmObject("LatestStatsEntity").transform(InitialValues(
                    "abandonedSalesUpdated" to Date(0L),
                ))
            }
            migrateTo(96) {
                schema.requireRealmObject("ProfileRealmEntity")
                    .addField("googlePlaySubscriptionsAvailable", Boolean::class.java)
                // removeField returns the class schema, which allows the two removals to be
                // chained.
                schema.requireRealmObject("PassCodePreferenceEntity")
                    .removeField("passCodeChecked")
                    .removeField("fingerprintChecked")
            }
            migrateTo(97) {
                // Each translated field is a RealmDictionary with string keys and string values,
                // added empty to existing products.
                schema.requireRealmObject("ProductRealmEntity")
                    .addRealmDictionaryField("nameTranslated", String::class.java)
                    .addRealmDictionaryField("descriptionTranslated", String::class.java)
                    .addRealmDictionaryField("subtitleTranslated", String::class.java)
                    .addRealmDictionaryField("ribbonTranslated", String::class.java)
                    .addRealmDictionaryField("seoTitleTranslated", String::class.java)
                    .addRealmDictionaryField("seoDescriptionTranslated", String::class.java)
                schema.requireRealmObject("ProductAttributeRealmEntity")
                    .addRealmDictionaryField("nameTranslated", String::class.java)
                    .addRealmDictionaryField("valueTranslated", String::class.java)
                schema.requireRealmObject("CategoryRealmEntity")
                    .addRealmDictionaryField("nameTranslated", String::class.java)
                    .addRealmDictionaryField("descriptionTranslated", String::class.java)
                // Added as a primitive boolean, so existing toggle rows get false.
                schema.requireRealmObject("FeatureTogglesRealmEntity")
                    .addField("newLanguageManagement", Boolean::class.java)
            }
            migrateTo(98) {
                // statusId is both the primary key and required, so every status row needs a
                // unique, non-null id.
                schema.create("OrderStatusRealmEntity")
                    .addField("statusId", String::class.java, PRIMARY_KEY, REQUIRED)
                    .addField("statusType", String::class.java, REQUIRED)
                    .addField("isDefault", Boolean::class.java)
                    .addField("isEnabled", Boolean::class.java)
                    .addField("name", String::class.java)
                    .addRealmDictionaryField("nameTranslated", String::class.java)
                // schema.remove drops the whole OrdersFilterRealmEntity class and any objects
                // stored in it.
                schema.remove("OrdersFilterRealmEntity")
            }
            migrateTo(99) {
                // Links each combination to a list of the existing WholesalePriceRealmEntity
                // class, which starts empty on existing combinations.
                schema.requireRealmObject("ProductCombinationRealmEntity")
                    .addRealmListField("wholesalePrices", schema.requireRealmObject("WholesalePriceRealmEntity"))
            }
            migrateTo(100) {
                // Moves ordersUpdated to midnight, in the default time zone, one day before the
                // fixed day given to DateTime, using the same pattern as target 87.
                schema.requireRealmObject("LatestStatsEntity").transform(InitialValues(
                    "ordersUpdated" to DateTime(2022, 11, 3, 0, 0).minusDays(1).toDate(),
                ))
            }
            migrateTo(101) {
                schema.requireRealmObject("OrderRealmEntity")
                    .addField("paymentModule", String::class.java)
                // UpdateTimestampMigration receives a millisecond epoch value, taken with
                // toDate().time from midnight one day before the given fixed day, and is applied
                // to every existing order.
                schema.requireRealmObject("OrderRealmEntity").transform(UpdateTimestampMigration(
                    DateTime(2023, 1, 1, 0, 0).minusDays(1).toDate().time))
            }
            migrateTo(102) {
                // The offer settings class is created before the payments details class links to
                // it.
                schema.create("LightspeedPaymentsOfferSettingsRealmEntity")
                    .addField("lowerRatesGmvBenefit", String::class.java)
                    .addField("lowerRatesOfferEndDate", Date::class.java)
                schema.requireRealmObject("LightspeedPaymentsDetailsRealmEntity")
                    .addRealmObjectField(
                        "offerSettings",
                        schema.requireRealmObject("LightspeedPaymentsOfferSettingsRealmEntity")
                    )
            }
            migrateTo(103) {
                // The same string field is added to both products and their combinations.
                schema.requireRealmObject("ProductRealmEntity")
                    .addField("outOfStockVisibilityBehaviour", String::class.java)
                schema.requireRealmObject("ProductCombinationRealmEntity")
                    .addField("outOfStockVisibilityBehaviour", String::class.java)

                // Add default dates
                schema.requireRealmObject("LatestStatsEntity").transform(InitialValues(
                    "productsUpdated" to Date(0L),
                ))
            }
        }
    }
}
