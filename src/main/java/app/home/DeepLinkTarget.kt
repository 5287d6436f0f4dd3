/*
 * Names the deep-link destinations. DeepLinkRunnable matches the "deep_link" intent extra against
 * these names exactly, so renaming a constant stops links that send the old name.
 */
package app.home

enum class DeepLinkTarget
{
    TODAY,
    PRODUCTS,
    ORDERS,
    COUPONS,
    STORE,
    CUSTOMERS,
    ORDER_DETAILS,
    ORDER_ADD_NOTE,
    ORDER_TRACKING_NUMBER,
    CUSTOMER_ORDERS,
    PRODUCT_DETAILS,
    PRODUCT_CREATION,
    BILLING,
    SUPPORT_CHAT,
    BLOG,
    LOW_STOCK_PRODUCTS,
    PAID_NOT_SHIPPED_ORDERS,
    NOT_PAID_NOT_SHIPPED_ORDERS,
    ABANDONED_CARTS,
    SINGLE_ORDER,
    SINGLE_PRODUCT,
    STOREFRONT,
    FORCE_SYNC,
    STORE_PROFILE,
    SCANNER,
    CONTROL_PANEL,
    STORE_SETTINGS,
    STORE_WEBSITE_OVERVIEW,
    STORE_SHIPPINGS,
    STORE_PAYMENTS,
    QUATEVAN_SURVEY
}
