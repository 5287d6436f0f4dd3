/*
 * Distinguishes shipping addresses from billing addresses in checkout code.
 */
package app.checkout

enum class AddressType {
    SHIPPING,
    BILLING
}
