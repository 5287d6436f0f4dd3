package app.prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A string stored in [preferences] under [key]; null until a value is stored. Used directly
 * (get/set) or as a property delegate.
 */
class PreferenceStore(
    private val preferences: SharedPreferences,
    private val key: String,
) : ReadWriteProperty<Any?, String?> {

    fun get(): String? = preferences.getString(key, null)

    fun set(value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): String? = get()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) = set(value)
}
