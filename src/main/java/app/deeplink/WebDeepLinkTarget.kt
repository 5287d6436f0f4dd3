/*
 * Targets for control-panel links, matched against the path segment after open, so /open/payments
 * gives PAYMENTS.
 */
package app.deeplink

enum class WebDeepLinkTarget(override val uriName: String) : DeepLinkTarget {
    /**
     * ABANDONED_CARTS and INCOMPLETE_ORDERS are separate targets whose uriName differs only by the
     * hyphen.
     */
    ABANDONED_CARTS("incomplete-orders"),
    BILLING("billing"),
    DASHBOARD("dashboard"),
    DISCOUNT_COUPONS("discount-coupons"),
    INCOMPLETE_ORDERS("incompleteorders"),
    ORDER("order"),
    ORDERS("orders"),
    PAYMENTS("payments"),
    PRODUCT("product"),
    PRODUCTS("products"),
    SETTINGS("settings"),
    SHIPPINGS("shippings"),
    WEBSITE_OVERVIEW("website-overview")
}
