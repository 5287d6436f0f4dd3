/*
 * Persists the last shown Screen as JSON in the SCREEN_LAUNCH preferences under the key
 * "last_screen", exposed through the lastScreen delegated property.
 */
package app.quanedex

import android.content.SharedPreferences
import app.multiaccount.PrefsManager
import screen.Screen
import serialization.GsonHelper
import prefs.PreferenceDelegate

class LastScreenStore() {
    private val preferences = PrefsManager.getPrefs(PrefsManager.PrefsName.SCREEN_LAUNCH)
    private val serializer = GsonHelper()
    private val lastScreenPreference = LastScreenPreference()
    var lastScreen: Screen? by lastScreenPreference

    private inner class LastScreenPreference : PreferenceDelegate<Screen?>(preferences, "last_screen") {
        override fun readValue(prefs: SharedPreferences, prefKey: String): Screen? {
            val json = prefs.getString(prefKey, null)
            // Any exception thrown while parsing the stored string yields null instead of
            // propagating.
            return runCatching {
                serializer.fromJson(Screen::class.java, json)
            }.getOrNull()
        }

        override fun writeValue(editor: SharedPreferences.Editor, prefKey: String, prefValue: Screen?) {
            // A null value puts a null string, which SharedPreferences treats the same as removing
            // the key.
            editor.putString(prefKey, prefValue?.let { serializer.toJson(it) })
        }
    }
}
