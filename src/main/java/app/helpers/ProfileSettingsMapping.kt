/*
 * Rebuilds AccountSettings from a stored profile, taking each field from the entity with a
 * fallback where the stored value is null. The formats entity is converted once, and its currency,
 * units, formats and order number affixes also fill the matching top-level fields, so those fields
 * always agree with formatsAndUnits. Private helpers convert tax zones, formats and shipping
 * methods; toZone serves both the profile's zones and each shipping method's destination. Stored
 * decimals are an unscaled long plus a scale, rebuilt with BigDecimal.valueOf. Enums and formats
 * are found by stored name or pattern, and unknown ones fall back to defaults instead of failing.
 */
package app.helpers

import app.account.settings2.AccountSettings
import app.account.settings2.Currency
import app.account.settings2.DateFormat2
import app.account.settings2.LengthUnit
import app.account.settings2.NumberFormat2
import app.account.settings2.TimeFormat
import app.account.settings2.WeightUnit
import app.model2.ShippingMethod
import app.model2.TaxZone
import app.settings3.BusinessRegistrationId
import app.settings3.CarrierSettings
import app.settings3.FbMessengerSettings
import app.settings3.FeatureToggles
import app.settings3.FormatsAndUnits
import app.settings3.HandlingFee
import app.settings3.Languages
import app.settings3.LightspeedPaymentsDetails
import app.settings3.LightspeedPaymentsOfferSettings
import app.settings3.MailNotifications
import app.settings3.ProfilePaymentOption
import app.settings3.ProfileShippingOption
import app.settings3.RecurringSubscriptionsSettings
import app.settings3.RegistrationAnswers
import app.settings3.Settings
import app.settings3.SupportedPaymentMethodsStatuses
import app.settings3.TableRate
import app.settings3.TableRateConditions
import app.settings3.TableRateDetails
import app.settings3.Tax
import app.settings3.TaxRule
import app.settings3.TaxSettings
import app.settings3.Zone
import app.util2.EnumLookup
import com.ecwid.android.accountsettings.storage.entity.FormatsAndUnitsRealmEntity
import com.ecwid.android.accountsettings.storage.entity.ProfileRealmEntity
import com.ecwid.android.data.address.objects.Location
import java.math.BigDecimal

/**
 * The account settings kept in a stored profile: the reverse of
 * ProfileRealmEntity(AccountSettings). Missing values get the defaults AccountSettings.EMPTY
 * and FormatsAndUnits() use.
 */
fun CustomerMapper.Companion.toAccountSettings(profile: ProfileRealmEntity): AccountSettings {
    // Only fbMessengerSettings and registrationAnswers fall back to these defaults; the other
    // fields use orEmpty, false or their own default constructors.
    val defaults = AccountSettings.EMPTY
    // A missing formats entity gives FormatsAndUnits(), so prefix, suffix, currency, units, time
    // and date formats, timezone and order number affixes below come from its defaults and are
    // never left unset.
    val formats = profile.formatsAndUnits?.let { toFormatsAndUnits(it) } ?: FormatsAndUnits()
    // Converted before the constructor; each zone keeps its stored order, and its code lists are
    // new lists made by toList.
    val zones = profile.zones.map { toZone(it) }
    // An unknown stored billing period becomes UNDEFINED. profile.countryCode fills both
    // companyCountry and the location's country, profile.closed fills both storefrontClosed and
    // settings.closed, and the stored default language fills both defaultLanguage and languages.
    // The handling fee and tax amounts come from an unscaled value and a scale: 1250 with scale 2
    // gives 12.50. Each tax rule keeps its zone id and its own scaled rate.
    return AccountSettings(
        storeId = profile.storeId.orEmpty(),
        ecwidSubdomain = profile.ecwidSubdomain.orEmpty(),
        generatedUrl = profile.generatedUrl,
        customDomain = profile.customDomain,
        storeName = profile.storeName.orEmpty(),
        storefrontClosed = profile.closed,
        accountName = profile.accountName.orEmpty(),
        accountNickname = profile.accountNickName.orEmpty(),
        accountEmail = profile.accountEmail.orEmpty(),
        trackStorefrontStats = profile.trackStorefrontStats,
        registrationDate = profile.registrationDate,
        googlePlaySubscriptionsAvailable = profile.googlePlaySubscriptionsAvailable,
        internalBilling = profile.internalBilling,
        billingPageAvailable = profile.billingPageAvailable,
        instantSiteAvailable = profile.instantSiteAvailable,
        paymentMethod = profile.paymentMethod,
        channelId = profile.channelId,
        pricingPlanId = profile.pricingPlanId,
        pricingPlanName = profile.pricingPlanName,
        pricingPlanPeriod = EnumLookup.find(AccountSettings.BillingPeriod.realmNames, profile.pricingPlanPeriod, AccountSettings.BillingPeriod.UNDEFINED),
        nextRecurringChargeDate = profile.nextRecurringChargeDate,
        nextRecurringChargeAmount = profile.nextRecurringChargeAmount,
        nextRecurringChargeCurrency = profile.nextRecurringChargeCurrency.orEmpty(),
        nextRecurringChargeAmountFormatted = profile.nextRecurringChargeAmountFormatted.orEmpty(),
        inGracePeriod = profile.inGracePeriod,
        // Pages are stored by their JSON names; a name no page has is dropped.
        controlPanelPages = profile.controlPanelPages.mapNotNull { EnumLookup.find(AccountSettings.ControlPanelSection.jsonNames, it, null) },
        willDowngradeAt = profile.willDowngradeAt,
        storeUrl = profile.storeUrl.orEmpty(),
        storeLogoUrl = profile.storeLogoUrl,
        raldaLix = profile.raldaLix.orEmpty(),
        companyName = profile.companyName.orEmpty(),
        companyCountry = profile.countryCode.orEmpty(),
        email = profile.email.orEmpty(),
        location = Location(
            profile.street.orEmpty(),
            profile.city.orEmpty(),
            profile.postalCode.orEmpty(),
            profile.countryCode.orEmpty(),
            profile.stateOrProvinceCode.orEmpty()
        ),
        phone = profile.phone.orEmpty(),
        formatsAndUnits = formats,
        prefix = formats.currencyPrefix,
        suffix = formats.currencySuffix,
        currency = formats.currency,
        weightUnit = formats.weightUnit,
        dimensionsUnit = formats.dimensionsUnit,
        timeFormat = formats.timeFormat,
        dateFormat = formats.dateFormat,
        timezone = formats.timezone,
        defaultLanguage = profile.defaultLanguage.orEmpty(),
        orderNumberPrefix = formats.orderNumberPrefix,
        orderNumberSuffix = formats.orderNumberSuffix,
        featureFlags = profile.availableFeatures.toList(),
        handlingFee = HandlingFee(
            profile.handlingFeeName,
            BigDecimal.valueOf(profile.handlingFeeValueUnscaled, profile.handlingFeeValueScale),
            profile.handlingFeeDescription
        ),
        shippingOptions = profile.shippingOptions.map { toShippingOption(it) },
        paymentOptions = profile.paymentOptions.map {
            // Each stored payment option keeps its list position. Null text becomes "", and
            // enabled and orderBy are copied as stored.
            ProfilePaymentOption(
                id = it.id.orEmpty(),
                enabled = it.enabled,
                checkoutTitle = it.checkoutTitle.orEmpty(),
                checkoutDescription = it.checkoutDescription.orEmpty(),
                paymentProcessorId = it.paymentProcessorId.orEmpty(),
                paymentProcessorTitle = it.paymentProcessorTitle.orEmpty(),
                orderBy = it.orderBy,
                appClientId = it.appClientId.orEmpty(),
                customerInstructionsTitle = it.customerInstructionsTitle.orEmpty(),
                customerInstructions = it.customerInstructions.orEmpty()
            )
        },
        autoAbandonedSalesRecovery = profile.abandonedSales?.autoAbandonedSalesRecovery ?: false,
        featureToggles = profile.featureToggles?.let {
            // A null toggles entity gives FeatureToggles() with its own defaults; otherwise all
            // nine flags are copied.
            FeatureToggles(
                newLanguageManagement = it.newLanguageManagement,
                consecutiveOrderIds = it.consecutiveOrderIds,
                instantSiteV2 = it.instantSiteV2,
                customerLoginByLink = it.customerLoginByLink,
                newShoppingCartPage = it.newShoppingCartPage,
                newProductList = it.newProductList,
                newDetailsPage = it.newDetailsPage,
                newCheckoutPage = it.newCheckoutPage,
                newStorefront = it.newStorefront
            )
        } ?: FeatureToggles(),
        zones = zones,
        businessRegistrationId = BusinessRegistrationId(profile.businessRegistrationIDName, profile.businessRegistrationIDValue),
        settings = Settings(
            closed = profile.closed,
            storeName = profile.storeName.orEmpty(),
            invoiceLogoUrl = profile.invoiceLogoUrl,
            emailLogoUrl = profile.emailLogoUrl,
            googleRemarketingEnabled = profile.googleRemarketingEnabled,
            googleAnalyticsId = profile.googleAnalyticsId,
            orderCommentsEnabled = profile.orderCommentsEnabled,
            orderCommentsCaption = profile.orderCommentsCaption,
            orderCommentsRequired = profile.orderCommentsRequired,
            hideOutOfStockProductsInStorefront = profile.hideOutOfStockProductsInStorefront,
            autoAbandonedSalesRecovery = profile.abandonedSales?.autoAbandonedSalesRecovery ?: false,
            recurringSubscriptionsSettings = profile.recurringSubscriptionsSettings?.let {
                // A null statuses object sets both payment method flags to false rather than using
                // default statuses; null recurring settings give RecurringSubscriptionsSettings().
                RecurringSubscriptionsSettings(
                    it.showRecurringSubscriptionsInControlPanel,
                    SupportedPaymentMethodsStatuses(
                        it.supportedPaymentMethodsStatuses?.supportedPaymentMethodsAreAvailable ?: false,
                        it.supportedPaymentMethodsStatuses?.supportedPaymentMethodsAreConnected ?: false
                    )
                )
            } ?: RecurringSubscriptionsSettings(),
            // The stored details always exist; an account status of null means none came.
            lsPaymentsDetails = profile.lightspeedPaymentsDetails?.takeIf { it.accountStatus != null }?.let {
                // The details are built even without offer settings; the offer is then null.
                LightspeedPaymentsDetails(
                    it.accountStatus,
                    it.offerSettings?.let { offer -> LightspeedPaymentsOfferSettings(offer.lowerRatesGmvBenefit, offer.lowerRatesOfferEndDate) }
                )
            }
        ),
        languages = Languages(profile.enabledLanguages.toList(), profile.facebookPreferredLocale, profile.defaultLanguage.orEmpty()),
        mailNotifications = MailNotifications(profile.adminNotificationEmails.toList(), profile.customerNotificationFromEmail),
        taxSettings = TaxSettings(
            pricesIncludeTax = profile.pricesIncludeTax,
            automaticTaxEnabled = profile.automaticTaxEnabled,
            taxes = profile.taxes.map { tax ->
                Tax(
                    id = tax.id,
                    name = tax.name.orEmpty(),
                    enabled = tax.enabled,
                    includeInPrice = tax.includeInPrice,
                    useShippingAddress = tax.useShippingAddress,
                    taxShipping = tax.taxShipping,
                    appliedByDefault = tax.appliedByDefault,
                    defaultTax = BigDecimal.valueOf(tax.defaultTaxUnscaled, tax.defaultTaxScale),
                    rules = tax.rules.map { TaxRule(it.zoneId, BigDecimal.valueOf(it.taxUnscaled, it.taxScale)) }
                )
            }
        ),
        shippingOriginCountryCode = profile.shippingOriginCountryCode,
        shippingOriginStateOrProvinceCode = profile.shippingOriginStateOrProvinceCode,
        fbMessengerSettings = profile.fbMessengerSettings?.let { FbMessengerSettings(it.enabled, it.pageId) } ?: defaults.fbMessengerSettings,
        registrationAnswers = profile.registrationAnswers?.let { RegistrationAnswers(it.goods.orEmpty(), it.platform.orEmpty()) } ?: defaults.registrationAnswers
    )
}

/**
 * A null id becomes "", the name is passed as stored, and the country, state and post code lists
 * keep their order.
 */
private fun toZone(zone: TaxZone): Zone =
    Zone(zone.id.orEmpty(), zone.name, zone.countryCodes.toList(), zone.stateOrProvinceCodes.toList(), zone.postCodes.toList())

/**
 * The reverse of how formats are stored: units by enum constant name, time and date formats by
 * pattern, decimals as unscaled value plus scale.
 */
private fun toFormatsAndUnits(entity: FormatsAndUnitsRealmEntity): FormatsAndUnits {
    // Used only as the fallback for currency, the units and the time and date formats; the other
    // fields have their own.
    val defaults = FormatsAndUnits()
    // Units are stored by constant name and formats by their pattern.
    val currency = Currency.values().firstOrNull { it.name == entity.currency } ?: defaults.currency
    // The prefix and suffix fall back to the resolved currency's own, so an unknown stored
    // currency with no stored prefix takes the default currency's prefix. A separator pair picks
    // the number format; a rate of 15 with scale 1 gives 1.5. A time or date pattern missing from
    // its format map falls back to the default.
    return FormatsAndUnits(
        currency = currency,
        currencyPrefix = entity.currencyPrefix ?: currency.prefix,
        currencySuffix = entity.currencySuffix ?: currency.suffix,
        currencyPrecision = entity.currencyPrecision,
        currencyFormat = NumberFormat2.fromSeparators(entity.currencyGroupSeparator, entity.currencyDecimalSeparator),
        currencyTruncateZeroFractional = entity.currencyTruncateZeroFractional,
        currencyRate = BigDecimal.valueOf(entity.currencyRateUnscaled, entity.currencyRateScale),
        weightUnit = WeightUnit.values().firstOrNull { it.name == entity.weightUnit } ?: defaults.weightUnit,
        weightPrecision = entity.weightPrecision,
        weightFormat = NumberFormat2.fromSeparators(entity.weightGroupSeparator, entity.weightDecimalSeparator),
        weightTruncateZeroFractional = entity.weightTruncateZeroFractional,
        dimensionsUnit = LengthUnit.values().firstOrNull { it.name == entity.dimensionsUnit } ?: defaults.dimensionsUnit,
        timeFormat = TimeFormat.getFormatMap()[entity.timeFormat] ?: defaults.timeFormat,
        dateFormat = DateFormat2.getFormatMap()[entity.dateFormat] ?: defaults.dateFormat,
        timezone = entity.timezone.orEmpty(),
        orderNumberPrefix = entity.orderNumberPrefix.orEmpty(),
        orderNumberSuffix = entity.orderNumberSuffix.orEmpty(),
        plainAddressFormat = entity.plainAddressFormat.orEmpty(),
        multilineAddressFormat = entity.multilineAddressFormat.orEmpty()
    )
}

/**
 * Copies one stored shipping method. A missing destination zone stays null, and a null table rate
 * list becomes empty. Each rate's conditions and details can each be null on their own.
 */
private fun toShippingOption(method: ShippingMethod): ProfileShippingOption =
    ProfileShippingOption(
        id = method.id.orEmpty(),
        title = method.title.orEmpty(),
        enabled = method.enabled,
        orderBy = method.orderBy,
        fulfilmentType = method.fulfilmentType,
        destinationZone = method.destinationZone?.let { toZone(it) },
        deliveryTimeDays = method.deliveryTimeDays,
        carrier = method.carrier,
        carrierMethodsEnabled = method.carrierMethodsEnabled.toList(),
        carrierSettings = method.carrierSettings?.let {
            // Positional order: default carrier account flag, then postage length, width and
            // height.
            CarrierSettings(it.defaultCarrierAccountEnabled, it.defaultPostageLength, it.defaultPostageWidth, it.defaultPostageHeight)
        },
        ratesCalculationType = method.ratesCalculationType.orEmpty(),
        shippingCostMarkup = method.shippingCostMarkup,
        flatRateType = method.flatRateType,
        flatRate = method.flatRate,
        tableRatesBasedOn = method.tableRatesBasedOn,
        tableRates = method.tableRates.orEmpty().map { rate ->
            TableRate(
                rate.conditions?.let {
                    // Positional order: weight from/to, subtotal from/to, discounted subtotal
                    // from/to; the details take per-order amount, per-order percent, per-item and
                    // per-weight-unit rate.
                    TableRateConditions(it.weightFrom, it.weightTo, it.subtotalFrom, it.subtotalTo, it.discountedSubtotalFrom, it.discountedSubtotalTo)
                },
                rate.rate?.let { TableRateDetails(it.perOrderAbs, it.perOrderPercent, it.perItem, it.perWeightUnitRate) }
            )
        },
        appClientId = method.appClientId,
        pickupInstruction = method.pickupInstruction,
        scheduledPickup = method.scheduledPickup,
        pickupBusinessHours = method.pickupBusinessHours,
        fulfillmentTimeInMinutes = method.fulfillmentTimeInMinutes
    )
