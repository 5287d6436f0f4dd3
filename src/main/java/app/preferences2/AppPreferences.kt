/*
 * Exposes the default SharedPreferences from PrefsManager, fetched once per instance.
 */
package app.preferences2

import android.content.SharedPreferences
import app.multiaccount.PrefsManager

class AppPreferences {

    // app preferences
    val preferences: SharedPreferences = PrefsManager.getPrefs(PrefsManager.PrefsName.DEFAULT)
}
