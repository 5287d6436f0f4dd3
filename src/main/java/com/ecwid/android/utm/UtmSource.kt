package com.ecwid.android.utm

/**
 * Where an upgrade or store link was opened from. The source travels as the utm_source parameter
 * of the links the app opens (CampaignLinks.sourceFor) and picks the plan feature shown on the
 * upsale screen.
 */
enum class UtmSource {
    APP,
    EN_MOBILE,
    RU_MOBILE,
    TRIAL_ACITVE,
    TRIAL_OVER,
    INSTAGRAM_SHOPPING,
    FB_SHOPS,
    VK_MARKET,
    CATEGORY_LIMIT,
    PRODUCT_LIMIT,
    ABANDONED_CARTS,
    DISCOUNT_COUPONS,
    CUSTOM_DOMAIN,
    RECURRING_SUBSCRIPTIONS,
    ORDER_EDITOR,
    INVENTORY_TRACKING,
    PRIVATE_NOTE,
    RIBBON_SUBTITLE,
    COMPARE_TO_PRICE,
    WHOLESALE_PRICES,
    PRODUCT_DIMENSIONS,
    E_GOODS,
    ONLINE_CHAT,
    SEO;

    /** The utm_source value: the constant's name in lower case. */
    val sourceName: String
        get() = name.lowercase()
}
