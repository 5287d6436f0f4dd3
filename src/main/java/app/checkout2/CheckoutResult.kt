/*
 * Lists the results a checkout action can report, each tied to a HapticType so that a result also
 * picks a haptic response.
 */
package app.checkout2

import app.dialog2.HapticType

/**
 * Only Confirmed carries HapticType.CONFIRM; every other case, including Cancelled, Pending and
 * Skipped, uses REJECT.
 */
sealed class CheckoutResult(val outcome: HapticType) {
    object Confirmed : CheckoutResult(HapticType.CONFIRM)
    object Cancelled : CheckoutResult(HapticType.REJECT)
    object Skipped : CheckoutResult(HapticType.REJECT)
    object Pending : CheckoutResult(HapticType.REJECT)
    data class Error(val message: String) : CheckoutResult(HapticType.REJECT)
    object Ignored : CheckoutResult(HapticType.REJECT)
    /**
     * Carries the failing action plus an error code and details, either of which may be null.
     */
    data class TaxesNotRecalculatedError(
        val action: Action2,
        val errorCode: Int?,
        val errorDetails: String?
    ) : CheckoutResult(HapticType.REJECT)

    data class ApiClientError(val action: Action2) : CheckoutResult(HapticType.REJECT)
    data class ApiServerError(val action: Action2) : CheckoutResult(HapticType.REJECT)
    object Retry : CheckoutResult(HapticType.REJECT)
    object Dismissed : CheckoutResult(HapticType.REJECT)
    object EmptyOrderCreation : CheckoutResult(HapticType.REJECT)
    object EmptyOrderUpdate : CheckoutResult(HapticType.REJECT)
}
