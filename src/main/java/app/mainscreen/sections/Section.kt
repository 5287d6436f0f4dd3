/*
 * Bottom-bar sections; their names are what ActiveSectionStore persists.
 */
package app.mainscreen.sections

internal enum class Section {
    TODAY,
    ORDERS,
    PRODUCTS,
    DISCOUNT_COUPONS,
    STORE,
}
