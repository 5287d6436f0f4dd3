/*
 * Stores a store's account profile as one Realm object by flattening an AccountSettings snapshot
 * into scalar columns, RealmLists of strings and child Realm models. The secondary constructor is
 * what fills it from domain data. It copies values group by group, turns enums and page values
 * into stored strings, splits money values into scale and unscaled columns, and builds fresh child
 * model objects for the nested settings. deleteCascadeFromRealm removes the child lists and
 * objects first and the profile itself last. updateProfileCompanyData patches company and address
 * columns in place and skips every incoming null.
 */
package com.ecwid.android.accountsettings.storage.entity

import app.account.settings2.AccountSettings
import app.account.settings2.CompanyData
import androidx.annotation.Keep
import app.storage.contract.CascadeDeletable
import money.toMoney
import app.model2.AbandonedSalesSettings
import app.model2.CarrierAccountSettings
import app.model2.CheckoutSettings
import app.model2.DefaultPostageSettings
import app.model2.LowerRatesOffer
import app.model2.PaymentSettings
import app.model2.ShippingConditions
import app.model2.ShippingMethod
import app.model2.ShippingMethod2
import app.model2.ShippingRate
import app.model2.SupportedPaymentMethods
import app.model2.TaxRate
import app.model2.TaxRule
import app.model2.TaxZone
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.Ignore
import java.util.Date
import app.storage.CascadeDeletion.deleteObjects as deleteObject
import app.storage.CascadeDeletion.deleteLists as deletesLists
import app.settings3.FeatureToggles

@Keep
open class ProfileRealmEntity() : RealmObject(), CascadeDeletable {

    @Ignore
    private val emptyString: String = ""

    @Ignore
    private var defaultString: String? = null

//    region Common
    // StoreInfo
    var storeId: String? = ""

    var storeUrl: String? = ""

    var storeLogoUrl: String? = null

    var raldaLix: String? = ""

    var ecwidSubdomain: String? = null

    var generatedUrl: String? = null

    var customDomain: String? = null

    var trackStorefrontStats: Boolean = false

    // AdminProfile
    var accountName: String? = null

    var accountNickName: String? = null

    var accountEmail: String? = null

    var registrationDate: Date? = null
//    endregion

//    region Admin profile
    var availableFeatures: RealmList<String> = RealmList()

    var googlePlaySubscriptionsAvailable: Boolean = false

    var internalBilling: Boolean = true

    var billingPageAvailable: Boolean = true

    var instantSiteAvailable: Boolean = true

    var channelId: String = ""

    var pricingPlanId: String = ""

    var pricingPlanName: String = ""

    /**
     * Stored as the enum's realmName string rather than the enum. A fresh entity reads as the
     * UNDEFINED period until the constructor overwrites it.
     */
    var pricingPlanPeriod: String = AccountSettings.BillingPeriod.UNDEFINED.realmName()

    var nextRecurringChargeDate: Date? = null

    var nextRecurringChargeAmount: Double = 0.0

    var nextRecurringChargeCurrency: String? = ""

    var nextRecurringChargeAmountFormatted: String? = ""

    var inGracePeriod: Boolean = false

    var willDowngradeAt: Date? = null

    /**
     * Holds the toJsonName string of each page, not the page values, so readers must map these
     * strings back.
     */
    var controlPanelPages: RealmList<String> = RealmList()
//    endregion

//    region Settings
    var storeName: String? = null

    var invoiceLogoUrl: String? = null

    var emailLogoUrl: String? = null

    var googleRemarketingEnabled: Boolean = false

    var googleAnalyticsId: String? = null

    var orderCommentsEnabled: Boolean = false

    var orderCommentsCaption: String? = null

    var orderCommentsRequired: Boolean = false

    /**
     * Child settings objects are created eagerly so a no-arg instance has non-null defaults. The
     * AccountSettings constructor replaces each one with a newly built object.
     */
    var abandonedSales: AbandonedSalesSettings? = AbandonedSalesSettings()

    var recurringSubscriptionsSettings: SupportedPaymentMethods? = SupportedPaymentMethods()

    /**
     * After the AccountSettings constructor this is never null, even when the source has no
     * payment details, because the wrapper objects are always built.
     */
    var lightspeedPaymentsDetails: CarrierAccountSettings? = CarrierAccountSettings()

    var closed: Boolean = false

    var hideOutOfStockProductsInStorefront: Boolean = false
//    endregion

//    region Mail notifications
    var adminNotificationEmails: RealmList<String> = RealmList()

    var customerNotificationFromEmail: String? = null
//    endregion

//    region Company
    var companyName: String? = null

    var email: String? = null

    var phone: String? = null

    var street: String? = null

    var city: String? = null

    var countryCode: String? = null

    var postalCode: String? = null

    var stateOrProvinceCode: String? = null
//    endregion

//      region Formats and Units
    var formatsAndUnits: FormatsAndUnitsRealmEntity? = FormatsAndUnitsRealmEntity()
//      endregion

//      region Languages
    var enabledLanguages: RealmList<String> = RealmList()

    var facebookPreferredLocale: String? = null

    var defaultLanguage: String? = null
//      endregion

//      region Tax and shipping
    var automaticTaxEnabled: Boolean = false

    var handlingFeeName: String? = null

    /**
     * The handling fee is kept as an unscaled Long plus a scale, in the way decimal digits pair
     * with a scale: unscaled 250 with scale 2 is 2.50. The defaults, 0 with scale 2, mean zero.
     */
    var handlingFeeValueScale: Int = 2

    var handlingFeeValueUnscaled: Long = 0L

    var handlingFeeDescription: String? = null

    var shippingOriginCountryCode: String? = null

    var shippingOriginStateOrProvinceCode: String? = null

    /**
     * Each TaxRule owns its per-zone TaxRate rows, whose amounts are split into scale and unscaled
     * parts the same way as the handling fee.
     */
    var taxes: RealmList<TaxRule> = RealmList()

    var pricesIncludeTax: Boolean = false

    var zones: RealmList<TaxZone> = RealmList()

    var shippingOptions: RealmList<ShippingMethod> = RealmList()
//      endregion

//      region Payment options
    var paymentOptions: RealmList<CheckoutSettings> = RealmList()
//      endregion

    var businessRegistrationIDName: String? = null

    var businessRegistrationIDValue: String? = null

    /**
     * The constructor may set this to null, so readers and the delete path must handle null.
     */
    var featureToggles: FeatureTogglesRealmEntity? = FeatureTogglesRealmEntity()

    var paymentMethod: String? = null

//      region Connected services
    var fbMessengerSettings: FbMessengerSettingsRealmEntity? = FbMessengerSettingsRealmEntity()
//    endregion

//    region Other
    var registrationAnswers: RegistrationAnswersRealmEntity? = RegistrationAnswersRealmEntity()

//    endregion

    constructor(accountSettings: AccountSettings) : this() {
        // Copies all groups from the snapshot. List columns are filled with addAll on the lists
        // created at field initialisation, so source order and any duplicates are kept.
        storeId = accountSettings.storeId
        storeUrl = accountSettings.storeUrl
        storeLogoUrl = accountSettings.storeLogoUrl
        raldaLix = accountSettings.raldaLix
        ecwidSubdomain = accountSettings.ecwidSubdomain
        generatedUrl = accountSettings.generatedUrl
        customDomain = accountSettings.customDomain
        accountName = accountSettings.accountName
        accountEmail = accountSettings.accountEmail
        trackStorefrontStats = accountSettings.trackStorefrontStats
        registrationDate = accountSettings.registrationDate
        // The snapshot's featureFlags are stored under the availableFeatures column as plain
        // strings.
        availableFeatures.addAll(accountSettings.featureFlags)
        googlePlaySubscriptionsAvailable = accountSettings.googlePlaySubscriptionsAvailable
        internalBilling = accountSettings.internalBilling
        billingPageAvailable = accountSettings.billingPageAvailable
        instantSiteAvailable = accountSettings.instantSiteAvailable
        channelId = accountSettings.channelId
        pricingPlanId = accountSettings.pricingPlanId
        pricingPlanName = accountSettings.pricingPlanName
        // The billing period enum goes through realmName, matching the string form used for the
        // field default.
        pricingPlanPeriod = accountSettings.pricingPlanPeriod.realmName()
        nextRecurringChargeDate = accountSettings.nextRecurringChargeDate
        nextRecurringChargeAmount = accountSettings.nextRecurringChargeAmount
        nextRecurringChargeCurrency = accountSettings.nextRecurringChargeCurrency
        nextRecurringChargeAmountFormatted = accountSettings.nextRecurringChargeAmountFormatted
        inGracePeriod = accountSettings.inGracePeriod
        willDowngradeAt = accountSettings.willDowngradeAt
        // Each page is stored by its toJsonName string.
        controlPanelPages.addAll(accountSettings.controlPanelPages.map { it.toJsonName() })

        // ----- Mail notifications -----
        accountSettings.mailNotifications.also { mailNotifications ->
            adminNotificationEmails.addAll(mailNotifications.adminNotificationEmails)
            customerNotificationFromEmail = mailNotifications.customerNotificationFromEmail
        }

        // ----- Settings -----
        accountSettings.settings.also { settings ->
            closed = settings.closed
            storeName = settings.storeName
            invoiceLogoUrl = settings.invoiceLogoUrl
            emailLogoUrl = settings.emailLogoUrl
            googleRemarketingEnabled = settings.googleRemarketingEnabled
            googleAnalyticsId = settings.googleAnalyticsId
            orderCommentsEnabled = settings.orderCommentsEnabled
            orderCommentsCaption = settings.orderCommentsCaption
            orderCommentsRequired = settings.orderCommentsRequired
            hideOutOfStockProductsInStorefront = settings.hideOutOfStockProductsInStorefront
            // Only autoAbandonedSalesRecovery is copied into a new AbandonedSalesSettings, which
            // replaces the default instance.
            abandonedSales =
                AbandonedSalesSettings().apply {
                    autoAbandonedSalesRecovery = settings.autoAbandonedSalesRecovery
                }
            // The nested payment-method statuses are copied into a new PaymentSettings inside a
            // new SupportedPaymentMethods, so no domain object is stored directly.
            recurringSubscriptionsSettings =
                SupportedPaymentMethods().apply {
                    showRecurringSubscriptionsInControlPanel = settings.recurringSubscriptionsSettings.showRecurringSubscriptionsInControlPanel
                    supportedPaymentMethodsStatuses = PaymentSettings().apply {
                        supportedPaymentMethodsAreAvailable = settings.recurringSubscriptionsSettings.supportedPaymentMethodsStatuses.supportedPaymentMethodsAreAvailable
                        supportedPaymentMethodsAreConnected = settings.recurringSubscriptionsSettings.supportedPaymentMethodsStatuses.supportedPaymentMethodsAreConnected
                    }
                }

            // lsPaymentsDetails may be null. The safe calls then leave accountStatus and both
            // offer fields null, but the CarrierAccountSettings and LowerRatesOffer objects are
            // still created.
            lightspeedPaymentsDetails =
                CarrierAccountSettings().apply {
                    accountStatus = settings.lsPaymentsDetails?.accountStatusName
                    offerSettings = LowerRatesOffer().apply {
                        lowerRatesGmvBenefit = settings.lsPaymentsDetails?.offerSettings?.lowerRatesGmvBenefit
                        lowerRatesOfferEndDate = settings.lsPaymentsDetails?.offerSettings?.lowerRatesOfferEndDate
                    }
                }
        }

        // ----- Company info -----
        companyName = accountSettings.companyName
        email = accountSettings.email
        // Address parts are flattened into separate columns on this entity instead of a child
        // object.
        accountSettings.location.also { location ->
            street = location.street
            city = location.city
            countryCode = location.countryCode
            postalCode = location.postalCode
            stateOrProvinceCode = location.stateOrProvinceCode
        }
        phone = accountSettings.phone

        // ----- Formats and units -----
        formatsAndUnits =
            FormatsAndUnitsRealmEntity(accountSettings.formatsAndUnits)

        // ----- Languages -----
        accountSettings.languages.also { languages ->
            enabledLanguages.addAll(languages.enabledLanguages)
            facebookPreferredLocale = languages.facebookPreferredLocale
            defaultLanguage = languages.defaultLanguage
        }

        // ----- Tax and shipping -----
        accountSettings.taxSettings.also { taxSettings ->
            automaticTaxEnabled = taxSettings.automaticTaxEnabled
            pricesIncludeTax = taxSettings.pricesIncludeTax
            // Builds the TaxRule list into a local val. The property is filled only after the
            // whole mapping has finished.
            val taxes = taxSettings.taxes.map { tax ->
                TaxRule().apply {
                    id = tax.id
                    name = tax.name
                    enabled = tax.enabled
                    includeInPrice = tax.includeInPrice
                    useShippingAddress = tax.useShippingAddress
                    taxShipping = tax.taxShipping
                    appliedByDefault = tax.appliedByDefault
                    // defaultTax is converted once with toMoney, and its scale and unscaled value
                    // go to two columns. For example, unscaled 825 with scale 2 is 8.25.
                    tax.defaultTax.toMoney().run {
                        defaultTaxScale = this.scale
                        defaultTaxUnscaled = this.unscaled
                    }
                    // Each source rule becomes a TaxRate that holds its zoneId and its tax split
                    // into scale and unscaled.
                    rules.addAll(tax.rules.map { rule ->
                        TaxRate().apply {
                            this.zoneId = rule.zoneId
                            rule.tax.toMoney().also { money ->
                                this.taxScale = money.scale
                                this.taxUnscaled = money.unscaled
                            }
                        }
                    })
                }
            }
            // The this qualifier is required because the local val taxes shadows the property.
            // Without it the call would target the local list, not the RealmList column.
            this.taxes.addAll(taxes)
            // Zones come from accountSettings.zones, not from taxSettings, and each one is wrapped
            // by the TaxZone constructor.
            zones.addAll(accountSettings.zones.map { TaxZone(it) })
            shippingOptions.addAll(
                accountSettings.shippingOptions.map { shippingOptions ->
                    ShippingMethod().apply {
                        id = shippingOptions.id
                        title = shippingOptions.title
                        enabled = shippingOptions.enabled
                        orderBy = shippingOptions.orderBy
                        fulfilmentType = shippingOptions.fulfilmentType
                        // A destination zone is wrapped in a new TaxZone only when present; a null
                        // source zone stays null.
                        destinationZone = shippingOptions.destinationZone?.let { TaxZone(it) }
                        deliveryTimeDays = shippingOptions.deliveryTimeDays
                        carrier = shippingOptions.carrier
                        carrierMethodsEnabled.addAll(shippingOptions.carrierMethodsEnabled)
                        // Carrier settings are copied into a new DefaultPostageSettings only when
                        // present, otherwise the field stays null.
                        carrierSettings = shippingOptions.carrierSettings?.let {
                            DefaultPostageSettings().apply {
                                defaultCarrierAccountEnabled = it.defaultCarrierAccountEnabled
                                defaultPostageLength = it.defaultPostageLength
                                defaultPostageWidth = it.defaultPostageWidth
                                defaultPostageHeight = it.defaultPostageHeight
                            }
                        }
                        ratesCalculationType = shippingOptions.ratesCalculationType
                        shippingCostMarkup = shippingOptions.shippingCostMarkup
                        flatRateType = shippingOptions.flatRateType
                        flatRate = shippingOptions.flatRate
                        tableRatesBasedOn = shippingOptions.tableRatesBasedOn
                        // Each table rate becomes a ShippingMethod2. Its conditions and rate get
                        // new ShippingConditions and ShippingRate objects only when the source
                        // values are non-null.
                        tableRates?.addAll(
                            shippingOptions.tableRates.map { tableRates ->
                                ShippingMethod2().apply {
                                    conditions = tableRates.conditions?.let {
                                        ShippingConditions().apply {
                                            weightFrom = it.weightFrom
                                            weightTo = it.weightTo
                                            subtotalFrom = it.subtotalFrom
                                            subtotalTo = it.subtotalTo
                                            discountedSubtotalFrom = it.discountedSubtotalFrom
                                            discountedSubtotalTo = it.discountedSubtotalTo
                                        }
                                    }
                                    rate = tableRates.rate?.let {
                                        ShippingRate().apply {
                                            perOrderAbs = it.perOrderAbs
                                            perOrderPercent = it.perOrderPercent
                                            perItem = it.perItem
                                            perWeightUnitRate = it.perWeightUnitRate
                                        }
                                    }
                                }
                            }
                        )
                        appClientId = shippingOptions.appClientId
                        pickupInstruction = shippingOptions.pickupInstruction
                        scheduledPickup = shippingOptions.scheduledPickup
                        pickupBusinessHours = shippingOptions.pickupBusinessHours
                        fulfillmentTimeInMinutes = shippingOptions.fulfillmentTimeInMinutes
                    }
                }
            )
        }

        // ----- Payment options -----
        paymentOptions.addAll(
            accountSettings.paymentOptions.map {
                // Every payment option is copied field by field into a new CheckoutSettings model,
                // so the stored list has one entry per source option, in source order.
                CheckoutSettings().apply {
                    this.id = it.id
                    this.enabled = it.enabled
                    this.checkoutTitle = it.checkoutTitle
                    this.checkoutDescription = it.checkoutDescription
                    this.paymentProcessorId = it.paymentProcessorId
                    this.paymentProcessorTitle = it.paymentProcessorTitle
                    this.orderBy = it.orderBy
                    this.appClientId = it.appClientId
                    this.customerInstructionsTitle = it.customerInstructionsTitle
                    this.customerInstructions = it.customerInstructions
                }
            }
        )

        // The business registration id is flattened into a name column and a value column.
        accountSettings.businessRegistrationId.also { businessRegistrationId ->
            businessRegistrationIDName = businessRegistrationId.name
            businessRegistrationIDValue = businessRegistrationId.value
        }

        // The safe cast gives null when the snapshot's featureToggles is not a FeatureToggles.
        // That null replaces the default FeatureTogglesRealmEntity instead of throwing.
        featureToggles = (accountSettings.featureToggles as? FeatureToggles)?.let { FeatureTogglesRealmEntity(it) }

        // Copied as the snapshot's string value, with no conversion.
        paymentMethod = accountSettings.paymentMethod

        shippingOriginCountryCode = accountSettings.shippingOriginCountryCode

        shippingOriginStateOrProvinceCode = accountSettings.shippingOriginStateOrProvinceCode

        // Connected services
        fbMessengerSettings = FbMessengerSettingsRealmEntity(accountSettings.fbMessengerSettings)

        // Other
        accountSettings.handlingFee.also { handlingFee ->
            handlingFee.value.toMoney().run {
                // The fee value is converted once with toMoney. Its unscaled part and scale fill
                // the two value columns, and the name and description are copied alongside.
                handlingFeeName = handlingFee.name
                handlingFeeDescription = handlingFee.description
                handlingFeeValueUnscaled = this.unscaled
                handlingFeeValueScale = this.scale
            }
        }
        // Answers are wrapped in a new RegistrationAnswersRealmEntity, which replaces the default
        // instance.
        registrationAnswers = RegistrationAnswersRealmEntity(accountSettings.registrationAnswers)
    }

    /**
     * Deletes every owned child before the profile row. Realm invalidates an object once it is
     * deleted, so deleting this row first would make these fields unreadable and leave the
     * children in the database.
     */
    override fun deleteCascadeFromRealm() {
        // These three model lists go through the shared deleteLists helper. The lists below only
        // get RealmList.deleteAllFromRealm.
        deletesLists(
            taxes,
            zones,
            shippingOptions,
        )
        // The typed array lets one loop call deleteAllFromRealm on lists that have different
        // element types.
        arrayOf<RealmList<*>>(
            paymentOptions,
            availableFeatures,
            adminNotificationEmails,
            enabledLanguages,
            controlPanelPages,
        ).forEach { it.deleteAllFromRealm() }
        // These single child models may be null, for example featureToggles after a failed cast,
        // so each one is checked before RealmObject.deleteFromRealm.
        arrayOf<RealmModel?>(
            formatsAndUnits,
            abandonedSales,
            featureToggles,
            fbMessengerSettings,
            registrationAnswers,
            lightspeedPaymentsDetails,
        ).forEach { model ->
            if (model != null) {
                RealmObject.deleteFromRealm(model)
            }
        }
        // recurringSubscriptionsSettings is removed through the deleteObjects helper, not the loop
        // above.
        deleteObject(recurringSubscriptionsSettings)
        // The profile row is deleted last, after every reference to its children has been used.
        deleteFromRealm()
    }

    /**
     * Applies a partial update in which a null value means "leave unchanged", so this method
     * cannot clear a column. For example, data with only email set changes only email. countryCode
     * is not read from location here. On a managed instance Realm allows these writes only inside
     * a write transaction.
     */
    fun updateProfileCompanyData(companyData: CompanyData) {
        companyData.also { data ->
            data.companyName?.let { this@ProfileRealmEntity.companyName = it }
            data.email?.let { this@ProfileRealmEntity.email = it }
            data.phone?.let { this@ProfileRealmEntity.phone = it }
            // A null location skips all four address columns. A non-null one still updates each
            // column only where its own value is non-null.
            data.location?.also { location ->
                location.street?.let { this@ProfileRealmEntity.street = it }
                location.city?.let { this@ProfileRealmEntity.city = it }
                location.postalCode?.let { this@ProfileRealmEntity.postalCode = it }
                location.stateOrProvinceCode?.let { this@ProfileRealmEntity.stateOrProvinceCode = it }
            }
        }
    }
}
