package app.account2

/**
 * Names of the Remote Config parameters the app reads, and the fetch settings it applies. The
 * `*Key` parameters get in-app defaults at start-up; the `*Flag` parameters have none and read
 * false until a fetched value says otherwise.
 */
class RemoteFeatureFlags {
    /** Minimum interval between fetches, in seconds. */
    @JvmField val values: Long = 3600L

    @JvmField val productsKey = "products"
    @JvmField val ordersKey = "orders"
    @JvmField val customersKey = "customers"
    @JvmField val reportsKey = "reports"
    @JvmField val chatKey = "chat"
    @JvmField val instagramPromoKey = "instagram_promo"
    @JvmField val paymentsPromoKey = "payments_promo"
    @JvmField val ixviVoKey = "ixvi_vo"
    @JvmField val lorroVoKey = "lorro_vo"
    @JvmField val onboardingKey = "onboarding"
    @JvmField val darkThemeKey = "dark_theme"
    @JvmField val pushKey = "push"
    @JvmField val discountsKey = "discounts"
    @JvmField val inAppReviewKey = "in_app_review"
    @JvmField val blogDialogKey = "blog_dialog"
    @JvmField val debugMenuKey = "debug_menu"
    /** A string parameter with no in-app default: the customer community link. */
    @JvmField val customerCommunityLinkKey = "customer_community_link"

    @JvmField val earlyAccessFlag = "early_access"
    @JvmField val insiderFlag = "insider"
    @JvmField val partnerFlag = "partner"
    @JvmField val stagedFlag = "staged"
    @JvmField val rolloutFlag = "rollout"
    @JvmField val labsFlag = "labs"
    @JvmField val liveChatTrialFlag = "live_chat_trial"
    @JvmField val legacyFlag = "legacy"
    @JvmField val nightlyFlag = "nightly"
    @JvmField val previewFlag = "preview"
    @JvmField val betaFlag = "beta"
    @JvmField val canaryFlag = "canary"
    @JvmField val experimentFlag = "experiment"
    @JvmField val overrideFlag = "override"
    @JvmField val gradualFlag = "gradual"
    @JvmField val pilotFlag = "pilot"
    @JvmField val sandboxFlag = "sandbox"
    @JvmField val shopAppPromoFlag = "shop_app_promo"
}
