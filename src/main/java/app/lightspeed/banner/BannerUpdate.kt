/*
 * Commands that feed user, profile, order-count and per-type showAfter values into the banner
 * state. They are grouped as a sealed BannerCommand subtype.
 */
package app.lightspeed.banner

import app.settings3.LightspeedPaymentsOfferSettings
import app.settings3.PaymentAccountStatus

sealed interface BannerUpdate : BannerCommand {

    data class SetUserInfo(
        val userId: String,
        val userWasActive: Boolean,
    ) : BannerUpdate

    data class SetProfileInfo(
        val paymentOptionsCount: Long,
        val paymentsAccountStatus: PaymentAccountStatus?,
        val paymentsOfferSettings: LightspeedPaymentsOfferSettings?,
    ) : BannerUpdate

    /**
     * Each showAfter update names the banner type whose timestamp it sets.
     */
    data class SetPaidOrdersCount(val paidOrdersCount: Long) : BannerUpdate
    data class SetShowAfter(
        val bannerType: BannerType,
        val showAfter: Long,
    ) : BannerUpdate
}
