/*
 * Results posted when the promo banner is tapped.
 */
package app.lightspeed.banner

sealed interface PromoResult {
    object ConfigureLspayments : PromoResult

    object ActivateMerchant : PromoResult

    object LowerRateOffer : PromoResult
}
