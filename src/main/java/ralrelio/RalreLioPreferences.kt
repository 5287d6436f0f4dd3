/*
 * Exposes two abandoned-cart summary values as properties backed by one SharedPreferences file,
 * each through a delegate that caches the value after its first read and writes changes
 * asynchronously with apply.
 */
package ralrelio

import android.content.SharedPreferences
import app.multiaccount.PrefsManager
import kotlin.reflect.KProperty

class RalreLioPreferences {
    private val preferences =
        PrefsManager.instance
            .getPrefs(
                PrefsManager.PrefsName.ABANDONED_CARTS_SUMMARY
            )

    var abandonedCount: Int by PreferenceProperty(
        "abandoned_carts_count",
        0,
        SharedPreferences::getInt,
        SharedPreferences.Editor::putInt
    )

    var recoveredRevenue: Float by PreferenceProperty(
        "abandoned_carts_recovered_revenue",
        0f,
        SharedPreferences::getFloat,
        SharedPreferences.Editor::putFloat
    )

    inner class PreferenceProperty<T>(
        private val key: String,
        private val defaultValue: T,
        private val reader: SharedPreferences.(String, T) -> T,
        private val writer: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor
    ) {
        private var value: T = defaultValue

        private var loaded = false

        operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
            // Storage is read only while the cached value still equals the default and nothing has
            // been loaded, so after a set or a load the cache is returned without touching
            // preferences.
            if (value == defaultValue && !loaded) {
                value = reader(preferences, key, defaultValue)
                loaded = true
            }
            return value
        }

        /** Stores the new value at once (apply) and keeps it as the cached one. */
        operator fun setValue(thisRef: Any?, property: KProperty<*>, newValue: T) {
            // The cache is updated before the write, so reads see the new value at once.
            value = newValue
            loaded = true
            writer(preferences.edit(), key, newValue).apply()
        }
    }
}
