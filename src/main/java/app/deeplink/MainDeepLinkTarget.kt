/*
 * Targets selected by a deep link's host: DeepLinkRouter picks the constant whose uriName equals
 * the URI host, so host storeprofile gives STORE_PROFILE.
 */
package app.deeplink

enum class MainDeepLinkTarget(override val uriName: String) : DeepLinkTarget {
    BARCODE("barcode"),
    BILLING("billing"),
    BLOG_DEEP_LINK("blog"),
    /**
     * BRANCH is chosen for the branch app-link host and also for a host equal to open; in either
     * case OPEN_APP is not logged.
     */
    BRANCH("open"),
    CUSTOMER_ORDERS("customer_orders"),
    CUSTOMERS("customers"),
    DASHBOARD("dashboard"),
    DISCOUNT_COUPONS("discount-coupons"),
    LOW_STOCK_PRODUCTS("lowstockproducts"),
    NEW_PRODUCT("newproduct"),
    NOT_PAID_ORDERS("notpaidorders"),
    OAUTH_DEEP_LINK("oauth"),
    ORDER_ADD_NOTE("order_add_note"),
    ORDER_TRACKING_NUMBER("order_tracking_number"),
    ORDERS_DEEP_LINK("orders"),
    PAID_NOT_SHIPPED_ORDERS("paidnotshippedorders"),
    PRODUCTS_DEEP_LINK("products"),
    RESYNC_DEEP_LINK("resync"),
    ROUTE_TO("route_to"),
    SCANNER("scan"),
    SIGN_UP("signup"),
    SINGLE_ORDER("singleorder"),
    SINGLE_PRODUCT("singleproduct"),
    SSO_CONTROL_PANEL("cp"),
    STORE("store"),
    STOREFRONT("storefront"),
    STORE_PROFILE("storeprofile"),
    SUPPORT_CHAT("support-chat"),
    QUATEVAN_SURVEY("wootricsurvey")
}
