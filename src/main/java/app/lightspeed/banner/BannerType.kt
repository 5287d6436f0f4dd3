/*
 * Picks the one banner to show from account status, offer settings and the active-user flag. The
 * checks in determineType run in a fixed priority order. The first match wins, and CLOSED is the
 * fallback.
 */
package app.lightspeed.banner

import app.settings3.LightspeedPaymentsOfferSettings
import app.settings3.PaymentAccountStatus

enum class BannerType {
    LOWER_RATE_OFFER,
    NEW_USER,
    ACTIVE_USER,
    NOT_CONFIGURED,
    CLOSED;

    companion object {
        fun determineType(
            shouldShowBanner: Boolean,
            showAfter: Long,
            paymentsAccountStatus: PaymentAccountStatus?,
            paymentsOfferSettings: LightspeedPaymentsOfferSettings?,
        ): BannerType {
            val currentTimeMillis = System.currentTimeMillis()
            // The offer needs an end date and a showAfter time that has passed. With the state's
            // default showAfter of Long.MAX_VALUE it is never chosen.
            val isLowerRateOfferAvailable = paymentsOfferSettings != null
                && paymentsOfferSettings.lowerRatesOfferEndDate != null
                && showAfter <= currentTimeMillis

            val isAccountNotCreated = paymentsAccountStatus == PaymentAccountStatus.NOT_CREATED
            val isAccountNotConfigured = paymentsAccountStatus == PaymentAccountStatus.NOT_CONFIGURED
            return when {
                // The lower-rate offer outranks any account status, even NOT_CONFIGURED.
                isLowerRateOfferAvailable -> LOWER_RATE_OFFER
                isAccountNotConfigured -> NOT_CONFIGURED
                // NOT_CREATED splits on shouldShowBanner. A null or other status falls through to
                // CLOSED.
                isAccountNotCreated && !shouldShowBanner -> NEW_USER
                isAccountNotCreated && shouldShowBanner -> ACTIVE_USER
                else -> CLOSED
            }
        }
    }
}
