/*
 * Lists the possible outcomes of a billing call; every constant except SUCCESS reports itself as
 * an error.
 */
package app.billing3

/**
 *  Billing result code
 */
enum class BillingResultCode {
    SUCCESS,
    METHOD_IS_NOT_SUPPORTED,
    REQUIRED_PARAM_IS_MISSED,
    UNAVAILABLE_ON_CHANNEL,
    UNABLE_TO_SUBSCRIBE,
    WRONG_PURCHASE_STATUS,
    INVALID_GOOGLE_PURCHASE,
    PURCHASE_TOKEN_WAS_USED,
    INVALID_GOOGLE_PRODUCT,
    SUBSCRIPTION_EXPIRED,
    UNKNOWN;

    /**
     * Computed once per constant, on first access.
     */
    val isError: Boolean by lazy { this != SUCCESS }
}
