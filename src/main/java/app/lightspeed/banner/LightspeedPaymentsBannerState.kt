/*
 * Immutable snapshot of everything the banner decision needs. Its default showAfter values of
 * Long.MAX_VALUE mean "not yet", and getBannerType hands the snapshot to BannerType.determineType.
 */
package app.lightspeed.banner

import app.settings3.LightspeedPaymentsOfferSettings
import app.settings3.PaymentAccountStatus

data class LightspeedPaymentsBannerState(
    val userWasActive: Boolean = false,
    val userId: String? = null,
    val paidOrdersCount: Long = 0L,
    val paymentOptionsCount: Long = 0L,
    val paymentsAccountStatus: PaymentAccountStatus? = null,
    val paymentsOfferSettings: LightspeedPaymentsOfferSettings? = null,
    val showBannerForNewUserAfter: Long = Long.MAX_VALUE,
    val showBannerForActiveUserAfter: Long = Long.MAX_VALUE,
    val showNotConfiguredBannerAfter: Long = Long.MAX_VALUE,
    val showBannerForLowerRateOfferAfter: Long = Long.MAX_VALUE,
) {
    /**
     * With 1 payment option, 3 paid orders and an inactive user this is false. With 4 paid orders,
     * or 2 options, or an active user, it is true.
     */
    val shouldShowBanner: Boolean
        get() = !(paymentOptionsCount <= 1L && paidOrdersCount <= 3L) || userWasActive

    /**
     * Only the lower-rate showAfter goes into the decision. The other three showAfter fields do
     * not affect the type chosen here.
     */
    fun getBannerType(): BannerType = BannerType.determineType(
        shouldShowBanner = shouldShowBanner,
        showAfter = showBannerForLowerRateOfferAfter,
        paymentsAccountStatus = paymentsAccountStatus,
        paymentsOfferSettings = paymentsOfferSettings
    )
}
