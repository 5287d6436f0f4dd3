/*
 * Describes a screen by its name and its arguments, kept as strings; the nested enum lists every
 * name a screen can take.
 */
package screen

data class Screen(val name: ScreenName, val args: List<String>) {

    enum class ScreenName {
        STOREFRONT,
        PAYMENTS,
        SHIPPING,
        BUSINESS_INFO,
        REPORTS,
        CUSTOMERS,
        ABANDONED_CARTS,
        APP_SETTINGS,
        HELP_CENTER,
        BILLING,
        PRODUCT,
        ORDER,
        DISCOUNT_COUPON,
        CUSTOMER,
        ABANDONED_CART,
        PRODUCT_VARIATION
    }
}
