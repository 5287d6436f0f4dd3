/*
 * Pairs a control-panel visibility flag with payment method statuses, both defaulted.
 */
package app.settings3

/**
 * The no-argument form gives false plus a status object whose two flags are false.
 */
data class RecurringSubscriptionsSettings(
    val showRecurringSubscriptionsInControlPanel: Boolean = false,
    val supportedPaymentMethodsStatuses: SupportedPaymentMethodsStatuses = SupportedPaymentMethodsStatuses()
)
