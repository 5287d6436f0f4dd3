/*
 * Stores app version values in the APP_VERSION preferences; the update notice flag reads true
 * until something writes false.
 */
package app.ui.datepicker

import app.multiaccount.PrefsManager
import preferences.BooleanPreference
import app.prefs.PreferenceStore

internal class AppVersionPrefs {

    private val prefs = PrefsManager.getPrefs(PrefsManager.PrefsName.APP_VERSION)
    var isAppVersionUpdateVisible by BooleanPreference(prefs, "key_app_version_update_visible", true)

    var appVersion by PreferenceStore(prefs, "key_app_version")
}
