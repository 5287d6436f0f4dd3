/*
 * Collects the app's feature switches from three sources: the brand resolved once when the object
 * loads, the account's feature list, and Firebase Remote Config. On start it registers with the
 * default EventBus and then asks AccountSettingsManager to load. Each AccountSettingsUpdated event
 * copies the account's feature names into the AtomicBoolean fields and refreshes analytics user
 * properties. It posts CouponFeatureFlag only when coupon availability flips. Getters then read
 * those atomics, read AccountSettingsManager.currentSettings live, or read Remote Config either on
 * every call or once through a lazy cache.
 */
package app.account2

import accountsettings.AccountSettingsUpdated
import app.account.settings2.AccountSettings
import app.account.settings2.AccountSettingsManager
import app.analytics4.Analytics
import app.analytics4.AnalyticsProperty
import app.billing.plan2.PlanType
import app.settings3.PaymentAccountStatus
import app.util2.BrandResolver
import app.util2.BrandResolver.BrandType
import app.util2.PlanManager
import coupon.CouponFeatureFlag
import features.FeatureFlagProvider
import org.slf4j.LoggerFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.atomic.AtomicBoolean

object FeatureFlags: FeatureFlagProvider {
    private val LOG = LoggerFactory.getLogger("Feature flags")
    /**
     * Resolved once during object initialisation, so every brand check below is fixed for the life
     * of the process.
     */
    internal val currentPlatform = BrandResolver.resolveBrand()
    @JvmField
    val remoteFlags = RemoteFeatureFlags()
    /**
     * Starts false like every flag here and stays false until the first AccountSettingsUpdated
     * reaches onProfileUpdated.
     */
    private val editInvoice = AtomicBoolean()
    @JvmField
    val privateAdminNotes = AtomicBoolean()
    @JvmField
    val productDimensions = AtomicBoolean()
    @JvmField
    val egoods = AtomicBoolean()
    @JvmField
    val legacyAbandonedSalesView = AtomicBoolean()
    @JvmField
    val autoAbandonedSalesRecovery = AtomicBoolean()
    @JvmField
    val seoFields = AtomicBoolean()
    @JvmField
    val productSubtitles = AtomicBoolean()
    @JvmField
    val productRibbons = AtomicBoolean()
    @JvmField
    val orderEditor = AtomicBoolean()
    @JvmField
    val liveChat = AtomicBoolean()
    @JvmField
    val liveChatTrial = AtomicBoolean()
    @JvmField
    val mobile = AtomicBoolean()
    @JvmField
    val customDomain = AtomicBoolean()
    @JvmField
    val inventoryTracking = AtomicBoolean()
    @JvmField
    val facebookStore = AtomicBoolean()
    @JvmField
    val facebookSyncProducts = AtomicBoolean()
    @JvmField
    val instagramShopping = AtomicBoolean()
    @JvmField
    val printShippingLabels = AtomicBoolean()
    @JvmField
    val vkMarket = AtomicBoolean()
    /**
     * These three are private and are not in featureFlagPairs; onProfileUpdated derives them from
     * payment statuses and shipping options rather than from a single feature name.
     */
    private val paymentMethodsEnabled = AtomicBoolean()
    private val storeSetupComplete = AtomicBoolean()
    val recurringSubscription = AtomicBoolean()
    val preorders = AtomicBoolean()
    @JvmField
    val shipmentTracking = AtomicBoolean()
    /**
     * Written by onProfileUpdated through compareAndSet, so its stored value is what decides
     * whether a CouponFeatureFlag event is posted.
     */
    val couponsAvailable = AtomicBoolean()
    private val customerGroupsAvailable = AtomicBoolean()
    private val localPickupAvailable = AtomicBoolean()

    /**
     * Each account feature name in this table drives exactly one atomic; a field missing from the
     * table is never set from the feature list by the loop in onProfileUpdated.
     */
    private val featureFlagPairs = arrayOf(
        editInvoice to "EDIT_INVOICE",
        privateAdminNotes to "PRIVATE_ADMIN_NOTES",
        productDimensions to "PRODUCT_DIMENSIONS",
        egoods to "EGOODS",
        legacyAbandonedSalesView to "LEGACY_ABANDONED_SALES_VIEW",
        autoAbandonedSalesRecovery to "AUTO_ABANDONED_SALES_RECOVERY",
        seoFields to "SEO_FIELDS",
        productSubtitles to "PRODUCT_SUBTITLES_FEATURE",
        productRibbons to "PRODUCT_RIBBONS_FEATURE",
        orderEditor to "ORDER_EDITOR",
        liveChat to "ECWID_LIVE_CHAT",
        liveChatTrial to "ECWID_LIVE_CHAT_TRIAL",
        mobile to "MOBILE",
        recurringSubscription to "RECURRING_SUBSCRIPTION_FEATURE",
        customDomain to "CUSTOM_DOMAIN",
        inventoryTracking to "INVENTORY_TRACKING",
        facebookStore to "FACEBOOK_STORE",
        facebookSyncProducts to "FB_SYNC_PRODUCTS",
        instagramShopping to "INSTAGRAM_SHOPPING",
        printShippingLabels to "PRINT_SHIPPING_LABELS",
        vkMarket to "VK_MARKET",
        preorders to "PREORDERS_FEATURE",
        shipmentTracking to "SHIPMENT_TRACKING"
    )

    // Registered only after the flag fields exist, since a sticky event is delivered during registration
    init {
        // Property initialisers and init blocks run in textual order, so the platform values
        // declared below are still false while the sticky event is handled here; onProfileUpdated
        // must keep reading only fields declared above this block.
        EventBus.getDefault().register(this)
        // Registration comes first, so any AccountSettingsUpdated the load posts is received by
        // onProfileUpdated.
        AccountSettingsManager.load(null, null)
    }

    override fun isInternalPlatform() = internalPlatform
    /**
     * True for the four own brands DEV, SUPPORT, ECWID and ECOM; most platform values below test
     * the same four-brand set.
     */
    private val internalPlatform =
        currentPlatform in setOf(BrandType.DEV, BrandType.SUPPORT, BrandType.ECWID, BrandType.ECOM)
    val ownBrandPlatform = internalPlatform

    /** Crash reports are collected on every build but the developer one. */
    @JvmField
    val crashlyticsEnabled = currentPlatform != BrandType.DEV

    override fun isSupportedPlatform() = supportedPlatform
    val supportedPlatform =
        currentPlatform in setOf(BrandType.DEV, BrandType.SUPPORT, BrandType.ECWID, BrandType.ECOM)

    private val standardPlatform =
        currentPlatform in setOf(BrandType.DEV, BrandType.SUPPORT, BrandType.ECWID, BrandType.ECOM)

    private val fullPlatform =
        currentPlatform in setOf(BrandType.DEV, BrandType.SUPPORT, BrandType.ECWID, BrandType.ECOM)
    override fun isFullPlatform() = fullPlatform

    /**
     * The widest brand set: the four own brands plus LIGHTSPEED, WHITE_LABEL and IONOS.
     */
    @JvmField
    val extendedPlatform = currentPlatform in setOf(
        BrandType.DEV,
        BrandType.SUPPORT,
        BrandType.ECWID,
        BrandType.ECOM,
        BrandType.LIGHTSPEED,
        BrandType.WHITE_LABEL,
        BrandType.IONOS
    )

    /**
     * The four own brands plus WHITE_LABEL only, so LIGHTSPEED and IONOS builds get false.
     */
    val whiteLabelPlatform = currentPlatform in setOf(
        BrandType.DEV,
        BrandType.SUPPORT,
        BrandType.ECWID,
        BrandType.ECOM,
        BrandType.WHITE_LABEL
    )
    override fun isStandardPlatform() = standardPlatform

    private val alwaysEnabled = true
    override fun isAlwaysEnabled() = alwaysEnabled

    val platformAllowed =
        currentPlatform in setOf(BrandType.DEV, BrandType.SUPPORT, BrandType.ECWID, BrandType.ECOM)
    override fun isPlatformAllowed() = platformAllowed

    /**
     * Billing switches follow the brand like their neighbours: the own brands and the white label
     * (whose upgrade screens have their own texts) offer billing; Google Play billing stays with
     * the own brands. The store's own eligibility is checked separately.
     */
    override fun isBillingAllowed() = whiteLabelPlatform
    /**
     * Both billing answers come from whiteLabelPlatform, so a WHITE_LABEL build returns true for
     * each and a LIGHTSPEED build false.
     */
    override fun isInAppBillingEnabled() = whiteLabelPlatform
    override fun isGoogleBillingAllowed() = platformAllowed

    /**
     * The && short-circuits, so Remote Config is consulted only on the four own brands; the result
     * is cached on first access and later fetched values are not seen.
     */
    private val earlyAccess = lazy {
        currentPlatform in listOf(
            BrandType.DEV,
            BrandType.SUPPORT,
            BrandType.ECWID,
            BrandType.ECOM
        ) && FirebaseRemoteConfig.getInstance().getBoolean(remoteFlags.earlyAccessFlag)
    }
    override fun isEarlyAccessEnabled() = earlyAccess.value

    /**
     * Unlike earlyAccess, both values are computed before combining, so Remote Config is read even
     * on other brands; the combined result is cached after the first call.
     */
    private val insider = lazy {
        val ownBrand = currentPlatform in listOf(
            BrandType.DEV,
            BrandType.SUPPORT,
            BrandType.ECWID,
            BrandType.ECOM
        )
        val enabled = FirebaseRemoteConfig.getInstance().getBoolean(remoteFlags.insiderFlag)
        ownBrand && enabled
    }
    override fun isInsiderEnabled() = insider.value

    private val partnerRemoteFlag = lazy {
        val partner = currentPlatform == BrandType.IONOS
        val enabled = FirebaseRemoteConfig.getInstance().getBoolean(remoteFlags.partnerFlag)
        partner && enabled
    }

    @JvmField
    val whiteLabelStandard = currentPlatform in listOf(
        BrandType.DEV,
        BrandType.SUPPORT,
        BrandType.ECWID,
        BrandType.ECOM,
        BrandType.WHITE_LABEL
    )

    private val ownedPlatform =
        currentPlatform in setOf(BrandType.DEV, BrandType.SUPPORT, BrandType.ECWID, BrandType.ECOM)

    private val staged = lazy {
        currentPlatform in listOf(
            BrandType.DEV,
            BrandType.SUPPORT,
            BrandType.ECWID,
            BrandType.ECOM
        ) && FirebaseRemoteConfig.getInstance().getBoolean(remoteFlags.stagedFlag)
    }

    /**
     * Read once and cached, whereas the plain getters such as isBetaEnabled read Remote Config
     * again on every call.
     */
    private val rollout = lazy {
        FirebaseRemoteConfig.getInstance().getBoolean(remoteFlags.rolloutFlag)
    }
    override fun isRolloutEnabled() = rollout.value

    private val labs = lazy {
        FirebaseRemoteConfig.getInstance().getBoolean(remoteFlags.labsFlag)
    }
    override fun isLabsEnabled() = labs.value

    override fun isPrimaryPlatform() = primaryPlatform
    override fun isWhiteLabelPlatform() = whiteLabelPlatform

    /**
     * Uncached: each call reads the current Remote Config value.
     */
    fun isLiveChatTrialAllowed() = FirebaseRemoteConfig.getInstance().getBoolean(remoteFlags.liveChatTrialFlag)
    override fun isLiveChatPlatform() = liveChatPlatform

    private val liveChatPlatform =
        currentPlatform in setOf(BrandType.DEV, BrandType.SUPPORT, BrandType.ECWID, BrandType.ECOM)
    override fun isCorePlatform() = corePlatform

    private val primaryPlatform =
        currentPlatform in setOf(BrandType.DEV, BrandType.SUPPORT, BrandType.ECWID, BrandType.ECOM)
    override fun isNonDevPlatform() = nonDevPlatform

    /**
     * Negated set test: true only for brands outside the four own brands, for example LIGHTSPEED
     * or IONOS, and false on DEV.
     */
    private val nonDevPlatform =
        currentPlatform !in setOf(BrandType.DEV, BrandType.SUPPORT, BrandType.ECWID, BrandType.ECOM)
    override fun isPrivateAdminNotesEnabled() = privateAdminNotes.get()
    fun isSubscriptionsEnabled() = recurringSubscription.get()
    fun isInstagramEnabled() = instagramShopping.get()
    /** Remote switch with an in-app default (false) set at start-up. */
    fun isInstagramPromoEnabled() = FirebaseRemoteConfig.getInstance().getBoolean(remoteFlags.instagramPromoKey)
    override fun isLegacyFlagEnabled() = FirebaseRemoteConfig.getInstance().getBoolean(remoteFlags.legacyFlag)

    private val nightly = lazy {
        FirebaseRemoteConfig.getInstance().getBoolean(remoteFlags.nightlyFlag)
    }
    override fun isPreviewEnabled() = FirebaseRemoteConfig.getInstance().getBoolean(remoteFlags.previewFlag)
    override fun isPreordersEnabled() = preorders.get()

    override fun isBetaEnabled() = FirebaseRemoteConfig.getInstance().getBoolean(remoteFlags.betaFlag)
    override fun isShipmentTrackingEnabled() = shipmentTracking.get()
    override fun isCanaryEnabled() = FirebaseRemoteConfig.getInstance().getBoolean(remoteFlags.canaryFlag)
    override fun isCustomDomainEnabled() = customDomain.get()
    /**
     * Requires both the computed store setup state and the recurring subscription feature from the
     * account list.
     */
    override fun isRecurringSubscriptionReady() = isStoreSetupComplete() && recurringSubscription.get()

    override fun isStoreSetupComplete() = storeSetupComplete.get()
    override fun isExperimentEnabled() = FirebaseRemoteConfig.getInstance().getBoolean(remoteFlags.experimentFlag)

    /** The multiple-accounts experiment: the remote experiment toggle, read once. */
    val multiAccountFlag = lazy { isExperimentEnabled() }
    override fun isLegacyPlatform() = legacyPlatform

    val legacyPlatform =
        currentPlatform in setOf(BrandType.DEV, BrandType.SUPPORT, BrandType.ECWID, BrandType.ECOM)
    override fun isOverrideEnabled() = FirebaseRemoteConfig.getInstance().getBoolean(remoteFlags.overrideFlag)
    override fun isProductSubtitlesEnabled() = productSubtitles.get()
    override fun isProductDimensionsEnabled() = productDimensions.get()
    override fun isGradualEnabled() = FirebaseRemoteConfig.getInstance().getBoolean(remoteFlags.gradualFlag)
    override fun isPilotEnabled() = FirebaseRemoteConfig.getInstance().getBoolean(remoteFlags.pilotFlag)
    override fun isOtherPlatform() = otherPlatform

    private val otherPlatform =
        currentPlatform in setOf(BrandType.DEV, BrandType.SUPPORT, BrandType.ECWID, BrandType.ECOM)
    override fun isCustomerGroupsEnabled() = customerGroupsAvailable.get()
    override fun isProductRibbonsEnabled() = productRibbons.get()
    override fun isLocalPickupAvailable() = localPickupAvailable.get()
    override fun isPaymentsEnabled() = paymentMethodsEnabled.get()
    override fun isSandboxEnabled() = FirebaseRemoteConfig.getInstance().getBoolean(remoteFlags.sandboxFlag)

    private val corePlatform =
        currentPlatform in setOf(BrandType.DEV, BrandType.SUPPORT, BrandType.ECWID, BrandType.ECOM)

    val devOrSupportPlatform =
        currentPlatform in setOf(BrandType.DEV, BrandType.SUPPORT, BrandType.ECWID, BrandType.ECOM)
    override fun isDevOrSupportPlatform() = devOrSupportPlatform

    private val homeBrandPlatform =
        currentPlatform in listOf(BrandType.ECWID, BrandType.DEV, BrandType.SUPPORT, BrandType.ECOM)
    override fun isHomeBrandPlatform() = homeBrandPlatform

    /**
     * Read from the current settings on every access, so it follows the latest loaded settings
     * rather than a value captured at start.
     */
    val isInstantSiteOrUnknown: Boolean
        get() = AccountSettingsManager.currentSettings.raldaLixType in setOf(
            AccountSettings.SitePlatform.INSTANTSITE,
            AccountSettings.SitePlatform.UNKNOWN
        )

    @JvmStatic
    val isAbandonedSalesEnabled get() = legacyAbandonedSalesView.get() || autoAbandonedSalesRecovery.get()

    /**
     * The condition reduces to (own brand or inventoryTracking) and plan type not FREE. An ECWID
     * build on a non-FREE plan gives true; a LIGHTSPEED build needs INVENTORY_TRACKING as well;
     * any brand on FREE gives false.
     */
    val isPlanRestricted: Boolean
        get() = (currentPlatform in setOf(
            BrandType.DEV,
            BrandType.SUPPORT,
            BrandType.ECWID,
            BrandType.ECOM
        ) || currentPlatform !in setOf(BrandType.DEV, BrandType.SUPPORT, BrandType.ECWID, BrandType.ECOM) && inventoryTracking.get()) && AccountSettingsManager.currentSettings.pricingPlanType != AccountSettings.PricingPlanType.FREE

    @JvmStatic
    val isOrderEditorEnabled get() = orderEditor.get()

    /**
     * The scanner's "no option" row for an unknown code. No account or remote flag turns it on
     * yet, so this optional row stays off.
     */
    val isNoOptionEnabled: Boolean
        get() = false
    override fun isCustomPlatformEnabled() = ownBrandPlatform
    /**
     * Reads the new-language-management toggle from the current settings on each call;
     * isStoreLanguageVisible and hasMultipleLocations build on it.
     */
    override fun isPlanAllowed() = AccountSettingsManager.currentSettings.featureToggles.isNewLanguageManagementEnabled()
    override fun isPlanFeatureEnabled()= AccountSettingsManager.currentSettings.featureToggles.isConsecutiveOrderIdsEnabled()
    /**
     * Needs the WEBSITE control panel section and a site platform of INSTANTSITE or UNKNOWN;
     * either missing gives false.
     */
    override fun hasWebsiteSalesChannel() =
        AccountSettingsManager.currentSettings.controlPanelPages.contains(AccountSettings.ControlPanelSection.WEBSITE) && isInstantSiteOrUnknown
    override fun hasDesignChannel() =
        AccountSettingsManager.currentSettings.controlPanelPages.contains(AccountSettings.ControlPanelSection.DESIGN)

    fun hasAdminAccess() = AccountSettingsManager.currentSettings.trackStorefrontStats

    /** Learn-more articles on the storefront screen: the own-brand platforms' help articles. */
    fun isLearnMoreEnabled() = ownBrandPlatform

    /** The store language row follows the account's new language management toggle. */
    fun isStoreLanguageVisible() = isPlanAllowed()

    /** The help center chat section follows the "chat" Remote Config key (default on). */
    val isChatSectionVisible get() = FirebaseRemoteConfig.getInstance().getBoolean(remoteFlags.chatKey)

    /** The help center row of the store screen, on the supported platforms. */
    val helpCenterEnabled get() = supportedPlatform

    /** The add-account button goes with the multi-account experiment. */
    val showAddAccount get() = multiAccountFlag.value
    /**
     * Counts enabled languages: with the toggle on, two enabled languages give true and one gives
     * false.
     */
    override fun hasMultipleLocations() =
        isPlanAllowed() && AccountSettingsManager.currentSettings.languages.enabledLanguages.size > 1

    /**
     * True for a FREE or TRIAL plan, and also for any plan when INVENTORY_TRACKING is absent from
     * the account list.
     */
    val isFreeOrTrialPlan: Boolean
        get() = PlanManager.planStore.getPlan() in setOf(PlanType.FREE, PlanType.TRIAL) || !inventoryTracking.get()

    /**
     * All three parts must hold: the PRINT_SHIPPING_LABELS feature, a payment method of NONE,
     * CREDIT_CARD or PAYPAL, and the helper's result for the origin country code being US; a null
     * code is passed as an empty string.
     */
    val isUsPaymentEligible: Boolean
        get() = printShippingLabels.get() && AccountSettingsManager.currentSettings.paymentMethod in setOf(
            "NONE",
            "CREDIT_CARD",
            "PAYPAL"
        ) && com.google.android.play.core.appupdate.d_2.j(
            AccountSettingsManager.currentSettings.shippingOriginCountryCode.orEmpty()
        ) in setOf("US")

    /**
     * Sticky, so the last posted settings are delivered at registration as well as on every later
     * post.
     */
    @Subscribe(sticky = true)
    internal fun onProfileUpdated(event: AccountSettingsUpdated) {
        val profile = event.accountSettings
        val featureFlags = profile.featureFlags
        // Every listed atomic is overwritten on each event, so a feature dropped from the account
        // turns off; repeated names in the list have no extra effect.
        featureFlagPairs.forEach { (atomic, flag) -> atomic.set(featureFlags.contains(flag)) }
        val isCouponsAvailable = featureFlags.contains("DISCOUNT_COUPONS")
        // compareAndSet(!new, new) succeeds only when the stored value differs from the new one.
        // On the first event with DISCOUNT_COUPONS present, CAS(false, true) succeeds and posts;
        // with it absent, CAS(true, false) fails and nothing is posted.
        if (couponsAvailable.compareAndSet(!isCouponsAvailable, isCouponsAvailable)) {
            EventBus.getDefault().post(CouponFeatureFlag(isCouponsAvailable))
            LOG.info("Coupons feature availability changed to {}", isCouponsAvailable)
        }
        customerGroupsAvailable.set(featureFlags.contains("CUSTOMER_GROUPS"))
        // Needs the LOCAL_PICKUP feature and at least one shipping option whose fulfilment type is
        // "pickup"; an empty shipping options list gives false.
        localPickupAvailable.set(
            featureFlags.contains("LOCAL_PICKUP") && profile.shippingOptions.any {
                it.fulfilmentType == "pickup"
            })
        profile.settings.recurringSubscriptionsSettings.supportedPaymentMethodsStatuses.also { methods ->
            paymentMethodsEnabled.set(methods.supportedPaymentMethodsAreAvailable)
            val toggles = profile.featureToggles
            // All four items must be true: methods available, methods connected, customer login by
            // link, and either the new storefront or all four new page toggles. For example, new
            // storefront off but all four page toggles on still satisfies the last item.
            storeSetupComplete.set(
                listOf(
                    methods.supportedPaymentMethodsAreAvailable,
                    methods.supportedPaymentMethodsAreConnected,
                    toggles.isCustomerLoginByLinkEnabled(),
                    toggles.isNewStorefrontEnabled() || listOf(
                        toggles.isNewDetailsPageEnabled(),
                        toggles.isNewProductListEnabled(),
                        toggles.isNewCheckoutPageEnabled(),
                        toggles.isNewShoppingCartPageEnabled()
                    ).all { it }).all { it })
        }
        // Either live chat feature or the trial sets the analytics property to true.
        Analytics.userProperties.setBooleanProperty(
            AnalyticsProperty.ECWID_LIVE_CHAT,
            liveChat.get() || liveChatTrial.get()
        )
        Analytics.userProperties.setStringProperty(
            AnalyticsProperty.ACCOUNT_PLAN_NAME,
            profile.pricingPlanName
        )
        Analytics.userProperties.setStringProperty(
            AnalyticsProperty.LANGUAGE_MAIN,
            profile.languages.defaultLanguage
        )
        Analytics.userProperties.setIntProperty(
            AnalyticsProperty.LANGUAGE_QUANTITY,
            profile.languages.enabledLanguages.size
        )
        // let runs even when the chain is null, which happens when the payment details or their
        // status are missing; the property is then false, as it is for NOT_AVAILABLE.
        profile.settings.lsPaymentsDetails?.accountStatus.let {
            Analytics.userProperties.setBooleanProperty(
                AnalyticsProperty.LS_PAYMENTS_AVAILABLE,
                it != null && it != PaymentAccountStatus.NOT_AVAILABLE
            )
        }
    }

    /**
     * Nothing is cleared here; flag values remain until the next AccountSettingsUpdated overwrites
     * them.
     */
    override fun onReset() {}
}
