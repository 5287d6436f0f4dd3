package app.multiaccount

import android.content.SharedPreferences

/**
 * Each read returns a reference to PrefsManager.getPrefs.
 */
internal val userPrefsReference : (PrefsManager.PrefsName) -> SharedPreferences
    get() {
        return PrefsManager::getPrefs
    }
