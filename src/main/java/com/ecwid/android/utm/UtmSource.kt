package com.ecwid.android.utm

/**
 * Where an upgrade, purchase or admin link was opened from; its [sourceName] goes into the links'
 * utm_source / utm_medium parameters.
 */
enum class UtmSource {
    APP,
    EN_MOBILE,
    RU_MOBILE,
    TRIAL_ACITVE,
    TRIAL_OVER,
    ABANDONED_CARTS,
    CATEGORY_LIMIT,
    PRODUCT_LIMIT,
    COMPARE_TO_PRICE,
    CUSTOM_DOMAIN,
    DISCOUNT_COUPONS,
    E_GOODS,
    FB_SHOPS,
    INSTAGRAM_SHOPPING,
    VK_MARKET,
    INVENTORY_TRACKING,
    ONLINE_CHAT,
    ORDER_EDITOR,
    PRIVATE_NOTE,
    PRODUCT_DIMENSIONS,
    RECURRING_SUBSCRIPTIONS,
    RIBBON_SUBTITLE,
    SEO,
    WHOLESALE_PRICES;

    val sourceName: String
        get() = name.lowercase()
}
