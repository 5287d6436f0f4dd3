/*
 * Persists the shop app state as a string in the default shared preferences, for reading back
 * through resolveAppState.
 */
package promo2

import android.content.SharedPreferences
import app.multiaccount.PrefsManager
import app.multiaccount.PrefsManager.PrefsName
import app.prefs.PreferenceStore

internal val shopApplicationIntroSharedPreferences: SharedPreferences
    get() = PrefsManager.getPrefs(PrefsName.DEFAULT)

@Suppress("PropertyName")
internal class AppStatePromoStore {
    private val storage = PreferenceStore(
        shopApplicationIntroSharedPreferences,
        "shop_app_promo_ecwid_shop_app_state"
    )

    // Read and written through the PreferenceStore delegate, which is bound to the default
    // preferences and the fixed key above.
    var ecwidShopAppStateString: String? by storage
}
