/*
 * Opens the site-settings preferences from PrefsManager and exposes a last store type and a
 * custom-domain flag stored there as delegated properties.
 */
package app.content

import app.multiaccount.PrefsManager
import preferences.BooleanPreference
import preferences.EnumPreference

class SiteSettingsPrefs {
    val prefs = PrefsManager.instance.getPrefs(PrefsManager.PrefsName.SITE_SETTINGS)

    var lastStoreType by EnumPreference(
        prefs,
        "last_store_type",
        LaunchState::valueOf,
    )

    var lastHasCustomDomain by BooleanPreference(
        prefs,
        "last_has_custom_domain",
        false,
    )
}
