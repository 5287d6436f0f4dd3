/*
 * Exposes the passcode and fingerprint switches as properties backed by the passcode
 * SharedPreferences file, each false until set.
 */
package app.cache

import android.content.SharedPreferences
import app.multiaccount.PrefsManager
import preferences.BooleanPreference

class PasscodeSettings {

  private val prefs: SharedPreferences = PrefsManager.getPrefs(PrefsManager.PrefsName.PASSCODE_SETTINGS)

  var isPasscodeEnabled by BooleanPreference(prefs, "is_passcode_enabled", false)

  var isFingerprintEnabled by BooleanPreference(prefs, "is_fingerprint_enabled", false)
}
