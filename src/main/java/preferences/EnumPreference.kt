package preferences

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * An enum constant stored in [preferences] under [key] by its name and read back through [parse];
 * null until a value is stored, and storing null removes the key. Written from its callers
 * (app.content.SiteSettingsPrefs, app.lightspeed.banner.UserBannerPrefs).
 */
class EnumPreference<T : Enum<T>>(
    private val preferences: SharedPreferences,
    private val key: String,
    private val parse: (String) -> T,
) : ReadWriteProperty<Any?, T?> {

    fun get(): T? = preferences.getString(key, null)?.let(parse)

    fun set(value: T?) {
        if (value == null) {
            preferences.edit().remove(key).apply()
        } else {
            preferences.edit().putString(key, value.name).apply()
        }
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = get()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) = set(value)
}
