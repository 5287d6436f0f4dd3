/*
 * A single-value enum that names the USPS shipping method name edit as a target.
 */
package shipping.method

internal enum class ShippingMethodNameTarget {
    EDIT_USPS_SHIPPING_METHOD_NAME
}
