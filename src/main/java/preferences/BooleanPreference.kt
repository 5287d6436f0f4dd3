package preferences

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A boolean stored in [preferences] under [key]; reads [defaultValue] until a value is stored.
 * Used directly (get/set) or as a property delegate.
 */
class BooleanPreference(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Boolean,
) : ReadWriteProperty<Any?, Boolean> {

    fun get(): Boolean = preferences.getBoolean(key, defaultValue)

    fun set(value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = get()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) = set(value)
}
