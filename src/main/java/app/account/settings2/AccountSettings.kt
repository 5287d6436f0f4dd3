/*
 * Holds one store account's profile, billing, formatting, shipping and payment configuration as an
 * immutable, serializable value, and derives classifications from its raw strings. The plan name
 * is matched by prefix to PricingPlanType, and the channelId to channel flags. raldaLix and
 * registrationAnswers.platform are both looked up in SitePlatform.nameToEnumMap, and the raldaLix
 * result decides whether getAdminStoreUrl adds admin query parameters. The nested enums pair each
 * constant with its string form through EnumMaps, and EMPTY gives a placeholder account with blank
 * strings and default sub-objects.
 */
package app.account.settings2

import android.net.Uri
import app.account2.ResourceStrings
import app.contracts.FeatureToggles
import app.contracts.PlatformType
import app.contracts.SessionInfo
import app.resources.StringIds
import app.settings3.BusinessRegistrationId
import app.settings3.FbMessengerSettings
import app.settings3.FormatsAndUnits
import app.settings3.HandlingFee
import app.settings3.Languages
import app.settings3.MailNotifications
import app.settings3.ProfilePaymentOption
import app.settings3.ProfileShippingOption
import app.settings3.RegistrationAnswers
import app.settings3.Settings
import app.settings3.TaxSettings
import app.settings3.Zone
import com.ecwid.android.data.address.objects.Location
import java.io.Serializable
import java.util.Date
import java.util.EnumMap
import java.util.Locale

/**
 * As a data class, equality, hashCode and copy cover only the constructor properties. The body
 * fields such as isChannelIdBlank are computed again by each copy. For Java serialization to
 * succeed, the runtime type of every stored property must itself be Serializable.
 */
data class AccountSettings(
    val storeId: String,
    val ecwidSubdomain: String,
    val generatedUrl: String?,
    val customDomain: String?,
    val storeName: String,
    val storefrontClosed: Boolean,
    val accountName: String,
    val accountNickname: String,
    val accountEmail: String,
    val trackStorefrontStats: Boolean,
    val registrationDate: Date?,
    val googlePlaySubscriptionsAvailable: Boolean,
    val internalBilling: Boolean,
    val billingPageAvailable: Boolean,
    val instantSiteAvailable: Boolean,
    val paymentMethod: String?,
    val channelId: String,
    val pricingPlanId: String,
    val pricingPlanName: String,
    val pricingPlanPeriod: BillingPeriod,
    val nextRecurringChargeDate: Date?,
    val nextRecurringChargeAmount: Double,
    val nextRecurringChargeCurrency: String,
    val nextRecurringChargeAmountFormatted: String,
    val inGracePeriod: Boolean,
    val controlPanelPages: List<ControlPanelSection>,
    val willDowngradeAt: Date?,
    val storeUrl: String,
    val storeLogoUrl: String?,
    val raldaLix: String,
    val companyName: String,
    val companyCountry: String,
    val email: String,
    val location: Location,
    val phone: String,
    val formatsAndUnits: FormatsAndUnits,
    val prefix: String,
    val suffix: String,
    val currency: Currency,
    val weightUnit: WeightUnit,
    val dimensionsUnit: LengthUnit,
    val timeFormat: TimeFormat,
    val dateFormat: DateFormat2,
    val timezone: String,
    val defaultLanguage: String,
    val orderNumberPrefix: String,
    val orderNumberSuffix: String,
    val featureFlags: List<String>,
    val handlingFee: HandlingFee,
    val shippingOptions: List<ProfileShippingOption>,
    val paymentOptions: List<ProfilePaymentOption>,
    val autoAbandonedSalesRecovery: Boolean,
    val featureToggles: FeatureToggles,
    val zones: List<Zone>,
    val businessRegistrationId: BusinessRegistrationId,
    val settings: Settings,
    val languages: Languages,
    val mailNotifications: MailNotifications,
    val taxSettings: TaxSettings,
    val shippingOriginCountryCode: String?,
    val shippingOriginStateOrProvinceCode: String?,
    val fbMessengerSettings: FbMessengerSettings,
    val registrationAnswers: RegistrationAnswers
) : Serializable, SessionInfo {

    // Computed on every read. Prefixes are checked in the order free, venture, business,
    // unlimited, the first match wins, and the match is case-sensitive. For example,
    // "venture_monthly" gives VENTURE, "Business" gives OTHER, and the blank name in EMPTY also
    // gives OTHER.
    val pricingPlanType: PricingPlanType
        get() = when {
            pricingPlanName.startsWith(PricingPlanType.PLAN_NAME_FREE) ->
                PricingPlanType.FREE

            pricingPlanName.startsWith(PricingPlanType.PLAN_NAME_VENTURE) ->
                PricingPlanType.VENTURE

            pricingPlanName.startsWith(PricingPlanType.PLAN_NAME_BUSINESS) ->
                PricingPlanType.BUSINESS

            pricingPlanName.startsWith(PricingPlanType.PLAN_NAME_UNLIMITED) ->
                PricingPlanType.UNLIMITED

            else ->
                PricingPlanType.OTHER
        }

    // All three conditions must hold: a non-blank URL, an admin caller, and raldaLixType equal to
    // INSTANTSITE. Only then is the URL rebuilt with from_admin=true and vertical taken from
    // registrationAnswers. Uri.Builder keeps any existing query and encodes the added values.
    fun getAdminStoreUrl(isAdmin: Boolean): String = if (
        storeUrl.isNotBlank() &&
        isAdmin &&
        raldaLixType == SitePlatform.INSTANTSITE
    ) {
        Uri.parse(storeUrl)
            .buildUpon()
            .appendQueryParameter("from_admin", "true")
            .appendQueryParameter("vertical", registrationAnswers.vertical)
            .toString()
    } else {
        // Every other case returns storeUrl unchanged, including a blank one.
        storeUrl
    }

    // Stored once at construction, unlike the get() properties below, which recompute on every
    // read.
    val isChannelIdBlank: Boolean = channelId.isBlank()

    // A blank id counts as the own channel, and otherwise "ecwid" may appear anywhere in the id,
    // case-sensitively. For example, "" gives true, "partner_ecwid_x" gives true, and "Ecwid"
    // gives false.
    val isChannelIdEcwid: Boolean = isChannelIdBlank || channelId.contains("ecwid")

    // Any id starting with "ecwid_mobile" also contains "ecwid", so it makes isChannelIdEcwid true
    // as well.
    val isEcwidMobileChannel: Boolean = channelId.startsWith("ecwid_mobile")

    // This is a case-sensitive prefix test, and it does not exclude ids that also satisfy
    // isChannelIdEcwid.
    val isLightspeedChannel: Boolean = channelId.startsWith("lightspeed")

    /** The plan is one the app knows by name (free or a listed tier), not a custom one. */
    val hasWhiteListedPlan: Boolean
        get() = pricingPlanType != PricingPlanType.OTHER

    /** The store came through the own channel, as isChannelIdEcwid tells. */
    val hasWhiteListedStore: Boolean
        get() = isChannelIdEcwid

    // Builds a new list on each read, keeping the order of shippingOptions. A carrier matches only
    // when it equals "U.S.P.S." exactly, so changing the returned list leaves the account
    // untouched.
    val uspsShippingOptions: ArrayList<ProfileShippingOption>
        get() {
            val usps = ArrayList<ProfileShippingOption>()
            shippingOptions.forEach {
                if (it.carrier == "U.S.P.S.") {
                    usps.add(it)
                }
            }
            return usps
        }

    // The SessionInfo stats are the account's tax settings, returned as held.
    override fun getStats(): TaxSettings = taxSettings

    /** The shipping options switched on in the store. */
    fun enabledShippingOptions(): List<ProfileShippingOption> = shippingOptions.filter { it.enabled }

    /** The payment options switched on in the store. */
    fun enabledPaymentOptions(): List<ProfilePaymentOption> = paymentOptions.filter { it.enabled }

    /** Whether the account's control panel includes the payments page. */
    fun hasPaymentsAccess(): Boolean = controlPanelPages.contains(ControlPanelSection.PAYMENT)

    /** The account's feature flags, named as FeatureFlags reads them. */
    fun isProductSubtitleFeatureAvailable(): Boolean = featureFlags.contains("PRODUCT_SUBTITLES_FEATURE")

    // Uses the same exact, case-sensitive membership test in featureFlags as the subtitle check.
    fun isRibbonsFeatureAvailable(): Boolean = featureFlags.contains("PRODUCT_RIBBONS_FEATURE")

    /** More than one enabled language. */
    fun isMultilingualStore(): Boolean = languages.enabledLanguages.size > 1

    /**
     * Read-only catalog access. No field of the account's settings carries it yet, so it is off
     * and the catalog stays editable.
     */
    val isReadOnly: Boolean
        get() = false

    /**
     * Hides the stock helper text on product creation. No field of the account's settings carries
     * it yet, so it is off and the helper text shows as before.
     */
    val isHelperTextHidden: Boolean
        get() = false

    // Read from the registration answers, while getPreviousValue reads raldaLix. Both
    // lowercase with the root locale, map an empty name to NULL_OR_EMPTY and any unlisted name
    // to NOT_SPECIFIED.
    override fun getCurrentValue(): SitePlatform = SitePlatform.nameToEnumMap.getOrElse(
        registrationAnswers.platform.lowercase(Locale.ROOT),
        { SitePlatform.NOT_SPECIFIED }
    )

    // Delegates to raldaLixType, so both share one lookup and one fallback.
    override fun getPreviousValue(): SitePlatform = raldaLixType

    // This is null when the registration date is unknown, as it is in EMPTY.
    override fun getDate(): Date? = registrationDate

    // An empty raldaLix gives NULL_OR_EMPTY, not NOT_SPECIFIED, and getAdminStoreUrl
    // depends on this value.
    val raldaLixType: SitePlatform
        get() = SitePlatform.nameToEnumMap.getOrElse(
            raldaLix.lowercase(Locale.ROOT)
        ) { SitePlatform.NOT_SPECIFIED }

    // True when the store has no URL yet or it lives on one of the default store domains
    val isOnEcwidDomain: Boolean
        get() = storeUrl.isEmpty() || defaultDomains.any {
            // A plain substring test, so a default domain found anywhere in the URL, path or query
            // included, counts as a match.
            storeUrl.contains(it)
        }

    // These are the control panel pages an account can reach, each with its JSON name.
    enum class ControlPanelSection {
        PAYMENT,
        DESIGN,
        WEBSITE,
        BILLING;

        /**
         * Nullable because it is a map lookup. It returns null only for a constant that has no
         * entry in jsonNames.
         */
        fun toJsonName(): String? = jsonNames[this]

        companion object {
            val jsonNames: Map<ControlPanelSection, String> =
                EnumMap<ControlPanelSection, String>(
                    mapOf(
                        PAYMENT to "PaymentTop",
                        DESIGN to "Design",
                        WEBSITE to "Website",
                        BILLING to "Billing"
                    )
                )
        }
    }

    // The billing period of the pricing plan, with one name for storage and another for JSON.
    enum class BillingPeriod {
        MONTHLY,
        ANNUAL,
        THREE_MONTH,
        UNDEFINED;

        /**
         * getValue throws NoSuchElementException for any constant missing from realmNames. All
         * four constants are present.
         */
        fun realmName(): String = realmNames.getValue(this)

        fun jsonName(): String = jsonNames.getValue(this)

        companion object {
            val realmNames = EnumMap<BillingPeriod, String>(
                mapOf(
                    ANNUAL to "Annual",
                    MONTHLY to "Monthly",
                    THREE_MONTH to "Three month",
                    UNDEFINED to "Undefined"
                )
            )

            // THREE_MONTH maps to "THREEMONTH" with no underscore, so name() cannot stand in for
            // jsonName().
            val jsonNames = EnumMap<BillingPeriod, String>(
                mapOf(
                    ANNUAL to "ANNUAL",
                    MONTHLY to "MONTHLY",
                    THREE_MONTH to "THREEMONTH",
                    UNDEFINED to "UNDEFINED"
                )
            )
        }

    }

    // Classifies a store's site platform. isInstantSite holds only for INSTANTSITE, and isUnknown
    // holds for NULL_OR_EMPTY and UNKNOWN. isPlatform holds for every other constant,
    // NOT_SPECIFIED included.
    enum class SitePlatform : PlatformType {
        INSTANTSITE,
        WIX,
        WORDPRESS,
        WEEBLY,
        SQUARESPACE,
        TILDA,
        JOOMLA,
        RAPIDWEAVER,
        UNKNOWN,
        NOT_SPECIFIED,
        NULL_OR_EMPTY;

        override fun isInstantSite(): Boolean = this == INSTANTSITE

        override fun isPlatform(): Boolean = !isInstantSite() && !isUnknown()

        override fun isUnknown(): Boolean = this in unknownPlatforms

        /**
         * A reverse lookup through enumToNameMap. Every constant has a name there, so
         * NULL_OR_EMPTY gives "" and NOT_SPECIFIED gives "not_specified". The fallback applies
         * only to a constant missing from the map.
         */
        val networkName: String
            get() = enumToNameMap[this] ?: NOT_SPECIFIED.networkName

        companion object {
            private val unknownPlatforms by lazy {
                arrayOf(NULL_OR_EMPTY, UNKNOWN)
            }

            /**
             * The keys are lowercase, so callers must lowercase before the lookup, as
             * getCurrentValue and raldaLixType do with Locale.ROOT. Built on first use by a
             * synchronized lazy.
             */
            val nameToEnumMap: Map<String, SitePlatform> by lazy {
                mapOf(
                    "instantsite" to INSTANTSITE,
                    "wix" to WIX,
                    "wordpress" to WORDPRESS,
                    "weebly" to WEEBLY,
                    "squarespace" to SQUARESPACE,
                    "tilda" to TILDA,
                    "joomla" to JOOMLA,
                    "rapidweaver" to RAPIDWEAVER,
                    "" to NULL_OR_EMPTY,
                    "unknown" to UNKNOWN,
                    "not_specified" to NOT_SPECIFIED
                )
            }

            /**
             * Inverts nameToEnumMap, which holds only while every enum value appears there once.
             * If a value were repeated, the pair put last would overwrite the earlier one.
             */
            private val enumToNameMap: Map<SitePlatform, String> by lazy {
                EnumMap<SitePlatform, String>(SitePlatform::class.java).apply {
                    putAll(nameToEnumMap.map { it.value to it.key }.toTypedArray())
                }
            }
        }
    }

    enum class PricingPlanType {
        FREE,
        VENTURE,
        BUSINESS,
        UNLIMITED,
        OTHER;

        /**
         * Returns the same lowercase strings that pricingPlanType matches as prefixes. A plan
         * recognised by prefix therefore reports that prefix, and every other plan reports
         * "other".
         */
        fun analyticsName(): String = analyticsNames.getValue(this)

        companion object {
            const val PLAN_NAME_FREE = "free"
            const val PLAN_NAME_VENTURE = "venture"
            const val PLAN_NAME_BUSINESS = "business"
            const val PLAN_NAME_UNLIMITED = "unlimited"
            const val PLAN_NAME_OTHER = "other"

            private val analyticsNames: Map<PricingPlanType, String> =
                EnumMap<PricingPlanType, String>(
                    mapOf(
                        FREE to PLAN_NAME_FREE,
                        VENTURE to PLAN_NAME_VENTURE,
                        BUSINESS to PLAN_NAME_BUSINESS,
                        UNLIMITED to PLAN_NAME_UNLIMITED,
                        OTHER to PLAN_NAME_OTHER
                    )
                )
        }
    }

    // EMPTY is exposed to Java as a static field. Tracing it through the getters: the blank
    // channelId makes isChannelIdEcwid true, and the blank plan name gives OTHER. The blank
    // raldaLix gives NULL_OR_EMPTY, and the blank storeUrl makes isOnEcwidDomain true.
    companion object {
        @JvmField
        val EMPTY = AccountSettings(
            storeId = "-1",
            ecwidSubdomain = "",
            generatedUrl = null,
            customDomain = null,
            storeName = "",
            storefrontClosed = false,
            accountName = "",
            accountNickname = "",
            accountEmail = "",
            trackStorefrontStats = false,
            registrationDate = null,
            googlePlaySubscriptionsAvailable = false,
            internalBilling = true,
            billingPageAvailable = true,
            instantSiteAvailable = true,
            paymentMethod = null,
            channelId = "",
            pricingPlanId = "",
            pricingPlanName = "",
            pricingPlanPeriod = BillingPeriod.UNDEFINED,
            nextRecurringChargeDate = null,
            nextRecurringChargeAmount = 0.0,
            nextRecurringChargeCurrency = "",
            nextRecurringChargeAmountFormatted = "",
            inGracePeriod = false,
            controlPanelPages = emptyList(),
            willDowngradeAt = null,
            storeUrl = "",
            storeLogoUrl = null,
            raldaLix = "",
            companyName = "",
            companyCountry = "",
            email = "",
            location = Location("", "", "", "", "", ""),
            phone = "",
            formatsAndUnits = FormatsAndUnits(),
            prefix = Currency.USD.prefix,
            suffix = Currency.USD.suffix,
            currency = Currency.USD,
            weightUnit = WeightUnit.KILOGRAM,
            dimensionsUnit = LengthUnit.CM,
            timeFormat = TimeFormat.HH12MM_SS_COLON,
            dateFormat = DateFormat2.DD_MM_YYYY,
            timezone = "",
            defaultLanguage = "",
            orderNumberPrefix = "",
            orderNumberSuffix = "",
            featureFlags = emptyList(),
            handlingFee = HandlingFee(),
            shippingOptions = emptyList(),
            paymentOptions = emptyList(),
            autoAbandonedSalesRecovery = false,
            featureToggles = app.settings3.FeatureToggles(),
            zones = emptyList(),
            businessRegistrationId = BusinessRegistrationId(null, null),
            settings = Settings(),
            languages = Languages(),
            mailNotifications = MailNotifications(),
            taxSettings = TaxSettings(),
            shippingOriginCountryCode = null,
            shippingOriginStateOrProvinceCode = null,
            fbMessengerSettings = FbMessengerSettings(),
            registrationAnswers = RegistrationAnswers()
        )

        /**
         * Companion properties initialise in textual order, so this list is built after EMPTY.
         * Building EMPTY does not read it, because isOnEcwidDomain is a getter. Each string id is
         * resolved once through ResourceStrings.getStringRes.
         */
        private val defaultDomains = listOf(
            StringIds.online_store_default_domain,
            StringIds.online_store_company_site_domain
        ).map(ResourceStrings::getStringRes)
    }
}
