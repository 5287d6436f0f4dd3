/*
 * Holds the order-reminder SharedPreferences, fetched once when the instance is created.
 */
package di

import android.content.SharedPreferences
import app.multiaccount.PrefsManager

class ReminderPreferences {
    val preferences: SharedPreferences =
        PrefsManager.instance.getPrefs(PrefsManager.PrefsName.ORDER_REMINDER)
}
