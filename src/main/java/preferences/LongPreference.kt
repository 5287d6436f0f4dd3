package preferences

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A long stored in [preferences] under [key]; reads [defaultValue] until a value is stored.
 * Written from its callers (app.lightspeed.banner.BannerPreferences), like [BooleanPreference].
 */
class LongPreference(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Long = 0L,
) : ReadWriteProperty<Any?, Long> {

    fun get(): Long = preferences.getLong(key, defaultValue)

    fun set(value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Long = get()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) = set(value)
}
