package preferences

import android.content.SharedPreferences
import java.util.Date
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A date stored in [preferences] under [key] as epoch milliseconds; null until a value is stored,
 * and storing null removes the key. Written from its caller (app.lightspeed.banner.UserBannerPrefs).
 */
class DatePreference(
    private val preferences: SharedPreferences,
    private val key: String,
) : ReadWriteProperty<Any?, Date?> {

    fun get(): Date? = if (preferences.contains(key)) Date(preferences.getLong(key, 0L)) else null

    fun set(value: Date?) {
        if (value == null) {
            preferences.edit().remove(key).apply()
        } else {
            preferences.edit().putLong(key, value.time).apply()
        }
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Date? = get()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Date?) = set(value)
}
