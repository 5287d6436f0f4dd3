/*
 * Kinds of screen passed to ScreenChangeListener, including UNKNOWN.
 */
package app.navigation

enum class ScreenType {
    ORDER_DETAILS, CUSTOMER_PREVIEW, CUSTOMER_DETAILS, UNKNOWN
}
