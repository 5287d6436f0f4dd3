/*
 * Per-user view over one SharedPreferences file. Every key is prefixed with the userId, so several
 * users share the file without clashing. Scalar values are exposed as delegated properties, and
 * each banner type gets its own BannerPreferences group.
 */
package app.lightspeed.banner

import android.content.SharedPreferences
import app.settings3.PaymentAccountStatus
import preferences.BooleanPreference
import preferences.DatePreference
import preferences.EnumPreference

internal class UserBannerPrefs(
    preferences: SharedPreferences,
    val userId: String,
) {
    var isActiveUser by BooleanPreference(preferences, "${userId}_is_active_user", false)
    /**
     * The stored name is turned back into a PaymentAccountStatus with valueOf.
     */
    var paymentsAccountStatus by EnumPreference(
        preferences,
        "${userId}_payments_status",
        PaymentAccountStatus::valueOf
    )
    var latestLowerRateOfferDate by DatePreference(preferences, "${userId}_latest_lower_rate_offer_date")
    /**
     * These four groups correspond to the banner types that BannerStorage maps, and CLOSED has
     * none.
     */
    val newUser = BannerPreferences(preferences, "${userId}_new_user")
    val activeUser = BannerPreferences(preferences, "${userId}_active_user")
    val notConfigured = BannerPreferences(preferences, "${userId}_not_configured")
    val lowerRateOffer = BannerPreferences(preferences, "${userId}_lower_rate_offer")
}
