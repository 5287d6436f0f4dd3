/*
 * Two payment-method flags, available and connected, both false by default.
 */
package app.settings3

data class SupportedPaymentMethodsStatuses(
    val supportedPaymentMethodsAreAvailable: Boolean = false,
    val supportedPaymentMethodsAreConnected: Boolean = false
)
