package prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * One value kept in [preferences] under [key], written from its callers: subclasses say how the
 * value is read from and written to the preferences; it is read on every get and written (applied)
 * on every set, either directly or as a property delegate.
 */
abstract class PreferenceDelegate<T>(
    private val preferences: SharedPreferences,
    private val key: String,
) : ReadWriteProperty<Any?, T> {

    abstract fun readValue(preferences: SharedPreferences, key: String): T

    abstract fun writeValue(editor: SharedPreferences.Editor, key: String, value: T)

    fun get(): T = readValue(preferences, key)

    fun set(value: T) {
        val editor = preferences.edit()
        writeValue(editor, key, value)
        editor.apply()
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = get()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = set(value)
}
