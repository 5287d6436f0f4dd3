/*
 * Exposes instagramPromoVisible as a property delegated to a BooleanPreference. That preference is
 * built in init from the INSTAGRAM_PROMO preferences, keyed "instagram_promo_banner_visible", with
 * true as its third argument.
 */
package instagram

import preferences.BooleanPreference
import app.multiaccount.PrefsManager

class InstagramPromoSettings {

    private val promoPreference: BooleanPreference

    init {
        val preferences = PrefsManager.getPrefs(PrefsManager.PrefsName.INSTAGRAM_PROMO)
        promoPreference = BooleanPreference(preferences, "instagram_promo_banner_visible", true)
    }

    var instagramPromoVisible: Boolean by promoPreference
}
