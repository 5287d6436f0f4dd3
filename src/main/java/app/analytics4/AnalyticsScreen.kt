/*
 * Fixed set of screens, each paired with a constant lowercase screenName string.
 */
package app.analytics4

enum class AnalyticsScreen(val screenName: String) {
    WELCOME("welcome"),
    PRODUCTS("products"),
    ORDERS("orders"),
    TODAY("today"),
    PRODUCTS_EMPTY("products_empty"),
    SETTINGS("settings"),
    ONBOARD("onboard");
}
