/*
 * The three kinds of selection filter: shipping method, payment method and carrier field.
 */
package app.orderfilter

enum class FilterSelectionType {
    SHIPPING_METHOD,
    PAYMENT_METHOD,
    CARRIER_FIELD
}
