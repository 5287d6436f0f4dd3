/*
 * Reads and writes per-user, per-banner-type display data in one shared preferences store. Both
 * public methods select the user's prefs through a single-slot cache and then the
 * BannerPreferences for the banner type. CLOSED has no stored entry, so it always yields the
 * default BannerData.
 */
package app.lightspeed.banner

import app.multiaccount.PrefsManager

class BannerStorage {

    private var userPrefs: UserBannerPrefs? = null
    private val preferences = PrefsManager.getPrefs(PrefsManager.PrefsName.LIGHTSPEED_PAYMENTS_PROMO_BANNER)

    /**
     * Copies showAfter and closeCount out of the stored prefs, so changing the result does not
     * write back.
     */
    fun getShowAfter(userId: String, bannerType: BannerType): BannerData {
        return getBannerPrefs(userId, bannerType)
            ?.let { bannerPrefs ->
                BannerData(
                    showAfter = bannerPrefs.showAfter,
                    closeCount = bannerPrefs.closeCount
                )
            }
            ?: EMPTY_SHOW_AFTER
    }

    fun updateShowAfter(userId: String, bannerType: BannerType, transform: (BannerData) -> BannerData): BannerData {
        // For CLOSED this returns the default data without ever calling transform.
        val bannerPrefs = getBannerPrefs(userId, bannerType) ?: return EMPTY_SHOW_AFTER
        // The current values are read through getShowAfter, which reuses the cached user prefs.
        // Both fields of the transformed result are then written back.
        val updated = transform(getShowAfter(userId, bannerType))
        bannerPrefs.showAfter = updated.showAfter
        bannerPrefs.closeCount = updated.closeCount
        return updated
    }

    private fun getBannerPrefs(userId: String, bannerType: BannerType): BannerPreferences? {
        val userPrefs = getUserPrefs(userId)
        // The when covers every enum constant, so adding a BannerType makes this stop compiling
        // until it is mapped here.
        return when (bannerType) {
            BannerType.LOWER_RATE_OFFER -> userPrefs.lowerRateOffer
            BannerType.NEW_USER -> userPrefs.newUser
            BannerType.ACTIVE_USER -> userPrefs.activeUser
            BannerType.NOT_CONFIGURED -> userPrefs.notConfigured
            BannerType.CLOSED -> null
        }
    }

    // Only the prefs of the most recently requested user are cached.
    internal fun getUserPrefs(userId: String): UserBannerPrefs {
        val existing = userPrefs
        // A different userId replaces the cached instance. Alternating between two users therefore
        // builds a new UserBannerPrefs on each switch.
        if (existing != null && existing.userId == userId) {
            return existing
        }
        val newUserPrefs = UserBannerPrefs(preferences, userId)
        userPrefs = newUserPrefs
        return newUserPrefs
    }

    companion object {
        /**
         * One shared default instance, returned for CLOSED and for missing prefs.
         */
        private val EMPTY_SHOW_AFTER = BannerData()
    }
}
