/*
 * Logs a merchant-status analytics event for a given action name, built from a Lightspeed payments
 * banner state. trackMerchantStatus derives two types from the state: the banner's own type, and a
 * second type from BannerType.determineType. It turns the second into a merchant_type label
 * through labelsByStatus, and the first into an optional banner_type value.
 */
package app.analytics.merchant

import app.analytics4.Analytics
import app.lightspeed.banner.LightspeedPaymentsBannerState
import app.lightspeed.banner.BannerType
import java.util.EnumMap

class MerchantStatusTracker(analytics: Analytics) {

    val tracker: Analytics.ScreenEventLogger = Analytics.ScreenEventLogger(null)
    /**
     * Only NEW_USER, ACTIVE_USER and NOT_CONFIGURED have labels here; any other type finds no
     * entry, so no event is logged.
     */
    private val labelsByStatus: EnumMap<BannerType, String>

    init {
        labelsByStatus = EnumMap(BannerType::class.java)
        labelsByStatus.putAll(arrayOf(
                BannerType.NEW_USER to "new_merchant",
                BannerType.ACTIVE_USER to "launched_merchant",
                BannerType.NOT_CONFIGURED to "lspayment_connection_pending")
        )
    }

    fun trackMerchantStatus(action: String, bannerState: LightspeedPaymentsBannerState) {
        val bannerType = bannerState.getBannerType()
        // This is computed apart from bannerType, though from the same state fields, so
        // merchant_type and banner_type come from separate results.
        val type = BannerType.determineType(
                bannerState.shouldShowBanner, java.lang.Long.MAX_VALUE,
                bannerState.paymentsAccountStatus,
                bannerState.paymentsOfferSettings)
        // If the type has no label, such as CLOSED, the method returns before logging anything.
        val merchantType = labelsByStatus[type] ?: return
        // This when is used as a value with no else branch, so any new BannerType constant needs a
        // branch here.
        val analyticType = when (bannerType) {
            BannerType.NEW_USER, BannerType.ACTIVE_USER -> "account_not_created"
            BannerType.NOT_CONFIGURED -> "account_not_configured"
            BannerType.LOWER_RATE_OFFER -> "offer"
            BannerType.CLOSED -> null
        }
        // When bannerType is CLOSED but type is NEW_USER, the event carries only
        // merchant_type=new_merchant.
        if (analyticType == null) {
            tracker.logEvent(action, "merchant_type" to merchantType)
        } else {
            tracker.logEvent(action, "merchant_type" to merchantType, "banner_type" to analyticType)
        }
    }
}
