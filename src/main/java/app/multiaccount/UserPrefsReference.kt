package app.multiaccount

import android.content.SharedPreferences

/**
 * Each read returns a reference to SharedPrefsManager.getUserSharedPrefs.
 */
internal val userPrefsReference : (SharedPrefsManager.UserPrefs) -> SharedPreferences
    get() {
        return SharedPrefsManager::getUserSharedPrefs
    }
