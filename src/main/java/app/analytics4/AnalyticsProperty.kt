/*
 * Lists the user properties sent to analytics, each carrying the exact string in propertyName that
 * is reported for it. Several of these strings differ from the constant names, for example
 * SHOP_APP_PROMO_AVAILABLE sends shopapp_promo_available, so callers must send propertyName and
 * not name.
 */
package app.analytics4

enum class AnalyticsProperty(val propertyName: String) {
    ACCOUNT_STATUS("account_status"),
    ACCOUNT_PLAN_NAME("account_plan_name"),
    SIGNED_UP("signed_up"),
    ORDER_NOTIFICATIONS("order_notifications"),
    ARTICLE_NOTIFICATIONS("article_notifications"),
    ECWID_LIVE_CHAT("ecwid_live_chat"),
    NUMBER_OF_SAVED_FILTERS("number_of_saved_filters"),
    SITE_STATUS("site_status"),
    SHOP_APP_PROMO_AVAILABLE("shopapp_promo_available"),
    DARK_THEME("dark_theme"),
    SHIPPING_LABELS_AVAILABLE("shipping_labels_available"),
    SHIPPING_METHOD_QUANTITY("shipping_method_quantity"),
    PAYMENT_METHOD_QUANTITY("payment_method_quantity"),
    LANGUAGE_MAIN("language_main"),
    LANGUAGE_QUANTITY("language_quantity"),
    // Payments
    LS_PAYMENTS_AVAILABLE("lspayments_available"),
    // Stats
    STATS_GMV_MONTH("gmv30d"),
    STATS_GMV_LIFETIME("gmv_lifetime"),
    STATS_ORDERS_COUNT_DAY("order_count_24h"),
    STATS_ORDERS_COUNT_WEEK("order_count_7d"),
    STATS_ORDERS_COUNT_MONTH("order_count_30d"),
    STATS_ORDERS_COUNT_LIFETIME("order_count_lifetime"),
    // Push
    NOTIFICATIONS_GRANTED("notifications_granted"),
}
