/*
 * Models the account-profile payload as a tree of value classes, with LoadProfileResponse at the
 * root and one nested type per section such as billing, settings, payments, shipping, taxes and
 * zones. Only the Lightspeed Payments part has mapping code: toLightspeedPaymentsDetails copies it
 * into the app.settings3 domain types and calls toOfferSettings for the nested offer. The classes
 * share no state and need no call order. Most fields are nullable, so readers must handle absent
 * sections and absent values.
 */
package com.ecwid.android.accountsettings.api.network

import androidx.annotation.Keep
import app.settings3.LightspeedPaymentsDetails
import app.settings3.LightspeedPaymentsOfferSettings
import java.math.BigDecimal
import java.util.Date

@Keep
data class LoadProfileResponse(
    val generalInfo: GeneralInfo?,
    val account: Account?,
    val accountBilling: AccountBilling?,
    val settings: Settings?,
    val mailNotifications: MailNotifications?,
    val company: Company?,
    val formatsAndUnits: FormatsAndUnits?,
    val languages: Languages?,
    val payment: PaymentInfo?,
    val shipping: Shipping?,
    val taxSettings: TaxSettings?,
    val zones: List<Zone>?,
    val businessRegistrationID: BusinessRegistrationID?,
    val featureToggles: List<FeatureToggle>?,
    val fbMessengerSettings: FbMessengerSettings?,
    val registrationAnswers: RegistrationAnswers?,
) {
    /**
     * The next charge is held twice, as a Double amount with a currency code and as an already
     * formatted string. These are separate fields, and nothing here keeps them consistent with
     * each other.
     */
    @Keep
    data class AccountBilling(
        val internalBilling: Boolean?,
        val billingPageVisibleInCP: Boolean?,
        val instantSiteAvailable: Boolean?,
        val channelId: String?,
        val pricingPlanId: String?,
        val pricingPlanName: String?,
        val pricingPlanPeriod: String?,
        val nextRecurringChargeDate: Date?,
        val nextRecurringChargeAmount: Double?,
        val nextRecurringChargeCurrency: String?,
        val nextRecurringChargeAmountFormatted: String?,
        val inGracePeriod: Boolean?,
        val willDowngradeAt: Date?,
        val paymentMethod: String?,
        val controlPanelPages: List<String>?,
    )

    /**
     * starterSite is its own nullable block, so it can be null even when storeId and storeUrl are
     * present.
     */
    @Keep
    data class GeneralInfo(
        val storeId: String?,
        val storeUrl: String?,
        val starterSite: StarterSiteInfo?,
        val raldaLix: String?,
    )

    /**
     * Besides plain flags and strings, this carries three nested blocks. lsPaymentsDetails is the
     * way into the only mapping code in this file.
     */
    @Keep
    data class Settings(
        val closed: Boolean?,
        val storeName: String?,
        val invoiceLogoUrl: String?,
        val emailLogoUrl: String?,
        val googleRemarketingEnabled: Boolean?,
        val googleAnalyticsId: String?,
        val orderCommentsEnabled: Boolean?,
        val orderCommentsCaption: String?,
        val orderCommentsRequired: Boolean?,
        val hideOutOfStockProductsInStorefront: Boolean?,
        val abandonedSales: AbandonedSalesSettings?,
        val recurringSubscriptionsSettings: RecurringSubscriptionsSettings?,
        val lsPaymentsDetails: LightspeedPaymentsDetailsResponse?,
    )

    /**
     * The subdomain, generated URL and custom domain are independent nullable fields, and nothing
     * here decides which one takes precedence.
     */
    @Keep
    data class StarterSiteInfo(
        val ecwidSubdomain: String?,
        val generatedUrl: String?,
        val customDomain: String?,
        val storeLogoUrl: String?,
    )

    @Keep
    data class AbandonedSalesSettings(
        val autoAbandonedSalesRecovery: Boolean?,
    )

    @Keep
    data class RecurringSubscriptionsSettings(
        val showRecurringSubscriptionsInControlPanel: Boolean?,
        val supportedPaymentMethodsStatuses: SupportedPaymentMethodsStatuses?,
    )

    /**
     * Both flags are nullable Booleans, so null (not sent) stays distinct from false.
     */
    @Keep
    data class SupportedPaymentMethodsStatuses(
        val supportedPaymentMethodsAreAvailable: Boolean?,
        val supportedPaymentMethodsAreConnected: Boolean?
    )

    /**
     * Wire form of the Lightspeed Payments block, which is converted to the domain type by the
     * method below.
     */
    @Keep
    data class LightspeedPaymentsDetailsResponse(
        val accountStatus: String?,
        val offerSettings: LightspeedPaymentsOfferSettingsResponse?,
    ) {
        /**
         * Renames accountStatus to accountStatusName and maps offerSettings only when it is
         * present. For example, accountStatus "x" with a null offerSettings gives
         * accountStatusName "x" and offerSettings null, because the safe call skips
         * toOfferSettings.
         */
        fun toLightspeedPaymentsDetails(): LightspeedPaymentsDetails = LightspeedPaymentsDetails(
            accountStatusName = accountStatus,
            offerSettings = offerSettings?.toOfferSettings(),
        )
    }

    @Keep
    data class LightspeedPaymentsOfferSettingsResponse(
        val lowerRatesGmvBenefit: String?,
        val lowerRatesOfferEndDate: Date?,
    ) {
        /**
         * Passes both fields straight to the domain constructor with no conversion, so a null
         * benefit or end date stays null.
         */
        fun toOfferSettings(): LightspeedPaymentsOfferSettings = LightspeedPaymentsOfferSettings(
            lowerRatesGmvBenefit = lowerRatesGmvBenefit,
            lowerRatesOfferEndDate = lowerRatesOfferEndDate,
        )
    }

    @Keep
    data class Company(
        val companyName: String?,
        val email: String?,
        val street: String?,
        val city: String?,
        val countryCode: String?,
        val postalCode: String?,
        val stateOrProvinceCode: String?,
        val phone: String?,
    )

    /**
     * This is a plain class rather than a data class, so it has no generated equals, copy or
     * readable toString, and two instances compare by identity. currencyRate is a BigDecimal,
     * while the precisions are nullable Ints.
     */
    @Keep class FormatsAndUnits(
        val currency: String?,
        val currencyPrefix: String?,
        val currencySuffix: String?,
        val currencyPrecision: Int?,
        val currencyGroupSeparator: String?,
        val currencyDecimalSeparator: String?,
        val currencyTruncateZeroFractional: Boolean?,
        val currencyRate: BigDecimal?,
        val weightUnit: String?,
        val weightPrecision: Int?,
        val weightGroupSeparator: String?,
        val weightDecimalSeparator: String?,
        val weightTruncateZeroFractional: Boolean?,
        val dimensionsUnit: String?,
        val timeFormat: String?,
        val timezone: String?,
        val dateFormat: String?,
        val orderNumberPrefix: String?,
        val orderNumberSuffix: String?,
        val addressFormat: AddressFormat?,
    ) {
        /**
         * Holds two renderings of the same address format, single-line and multi-line, and either
         * may be null.
         */
        @Keep
        data class AddressFormat(
            val plain: String?,
            val multiline: String?,
        )
    }

    /**
     * availableFeatures is a list of feature-name strings. It is separate from the top-level
     * featureToggles list, which pairs each name with a flag.
     */
    @Keep
    data class Account(
        val accountName: String?,
        val accountNickName: String?,
        val accountEmail: String?,
        val trackStorefrontStats: Boolean?,
        val availableFeatures: List<String>?,
        val registrationDate: Date?,
        val googlePlaySubscriptionsAvailable: Boolean?,
    )

    /**
     * Also a plain class, so it compares by identity. It holds several admin recipient addresses
     * but only one sender address for customer mail.
     */
    @Keep class MailNotifications(
        val adminNotificationEmails: List<String>?,
        val customerNotificationFromEmail: String?
    )

    /**
     * defaultLanguage is stored separately, and nothing here checks that it appears in
     * enabledLanguages.
     */
    @Keep
    data class Languages(
        val enabledLanguages: List<String>?,
        val facebookPreferredLocale: String?,
        val defaultLanguage: String?,
    )

    @Keep
    data class PaymentInfo(
        val paymentOptions: List<PaymentOptionInfo>?,
    )

    /**
     * orderBy is a nullable Long position value. This class does not sort options by it.
     */
    @Keep
    data class PaymentOptionInfo(
            val id: String?,
            val enabled: Boolean?,
            val checkoutTitle: String?,
            val checkoutDescription: String?,
            val paymentProcessorId: String?,
            val paymentProcessorTitle: String?,
            val orderBy: Long?,
            val appClientId: String?,
            val instructionsForCustomer: InstructionsForCustomerInfo?,
    )

    @Keep
    data class InstructionsForCustomerInfo(
        val instructionsTitle: String?,
        val instructions: String?,
    )

    /**
     * shippingOrigin is the one non-null field in this block, so callers can read it without a
     * null check, while handlingFee and shippingOptions may be absent.
     */
    @Keep
    data class Shipping(
            val handlingFee: HandlingFee?,
            val shippingOptions: List<ShippingOptions>?,
            val shippingOrigin: ShippingOrigin,
    )

    @Keep
    data class HandlingFee(
            val name: String?,
            val value: BigDecimal?,
            val description: String?,
    )

    /**
     * ratesCalculationType is a plain String, and flatRate and ratesTable are both separate
     * nullable fields. Nothing in this class ties the chosen type to which rate block is filled.
     */
    @Keep
    data class ShippingOptions(
            val id: String?,
            val title: String?,
            val enabled: Boolean?,
            val orderby: Long?,
            val fulfilmentType: String?,
            val destinationZone: Zone?,
            val deliveryTimeDays: String?,
            val carrier: String?,
            val carrierMethodsEnabled: List<String>?,
            val carrierSettings: CarrierSettings?,
            val ratesCalculationType: String?,
            val shippingCostMarkup: Double?,
            val flatRate: FlatRate?,
            val ratesTable: TableRatesDetails?,
            val appClientId: String?,
            val pickupInstruction: String?,
            val scheduledPickup: Boolean?,
            val pickupBusinessHours: String?,
            val fulfillmentTimeInMinutes: Double?,
    )

    @Keep
    data class ShippingOrigin(
            val countryCode: String?,
            val stateOrProvinceCode: String?,
    )

    @Keep
    data class CarrierSettings(
        val defaultCarrierAccountEnabled: Boolean?,
        val defaultPostageDimensions: DefaultPostageDimensions?,
    )

    /**
     * Holds three independent nullable Doubles with no unit stated here.
     */
    @Keep
    data class DefaultPostageDimensions(
            val length: Double?,
            val width: Double?,
            val height: Double?,
    )

    @Keep
    data class FlatRate(
        val rateType: String?,
        val rate: Double?,
    )

    /**
     * tableBasedOn is a String naming the measure. Each entry in rates pairs a set of conditions
     * with the charge that applies when they match.
     */
    @Keep
    data class TableRatesDetails(
            val tableBasedOn: String?,
            val rates: List<TableRate>?,
    )

    @Keep
    data class TableRate(
            val conditions: TableRateConditions?,
            val rate: TableRateDetails?,
    )

    /**
     * Holds from/to bounds as nullable Doubles for three measures: weight, subtotal and discounted
     * subtotal. Any bound may be null.
     */
    @Keep
    data class TableRateConditions(
            val weightFrom: Double?,
            val weightTo: Double?,
            val subtotalFrom: Double?,
            val subtotalTo: Double?,
            val discountedSubtotalFrom: Double?,
            val discountedSubtotalTo: Double?,
    )

    /**
     * Holds four charge components, an absolute and a percentage per order plus per-item and
     * per-weight-unit rates. Each is nullable, and nothing here combines them.
     */
    @Keep
    data class TableRateDetails(
            val perOrderAbs: Double?,
            val perOrderPercent: Double?,
            val perItem: Double?,
            val perWeightUnitRate: Double?,
    )

    @Keep
    data class TaxSettings(
            val automaticTaxEnabled: Boolean?,
            val pricesIncludeTax: Boolean?,
            val taxes: List<Taxes>?,
    )

    /**
     * defaultTax and rule rates are BigDecimal, which avoids binary rounding of tax percentages.
     */
    @Keep
    data class Taxes(
            val id: Long?,
            val name: String?,
            val enabled: Boolean?,
            val includeInPrice: Boolean?,
            val useShippingAddress: Boolean?,
            val taxShipping: Boolean?,
            val appliedByDefault: Boolean?,
            val defaultTax: BigDecimal?,
            val rules: List<TaxRule>?,
    )

    /**
     * zoneId is a String, matching the type of Zone.id.
     */
    @Keep
    data class TaxRule(
            val zoneId: String?,
            val tax: BigDecimal?,
    )

    /**
     * id is non-null here, unlike the ids in the payment, shipping-option and tax classes.
     */
    @Keep
    data class Zone(
            val id: String,
            val name: String?,
            val countryCodes: List<String>?,
            val stateOrProvinceCodes: List<String>?,
            val postCodes: List<String>?,
    )

    @Keep
    data class BusinessRegistrationID(
        val name: String?,
        val value: String?,
    )

    /**
     * Both fields are non-null, so each toggle always has a name and an explicit on or off value.
     */
    @Keep
    data class FeatureToggle(
        val name: String,
        val enabled: Boolean,
    )

    @Keep
    data class FbMessengerSettings(
            val enabled: Boolean?,
            val fbMessengerPageId: String?,
    )

    /**
     * Every answer is stored as a nullable String, with no typed values or validation.
     */
    @Keep
    data class RegistrationAnswers(
            val alreadySelling: String?,
            val goods: String?,
            val forSomeone: String?,
            val website: String?,
            val platform: String?
    )
}
