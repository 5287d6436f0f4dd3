package app.prefs

import android.content.SharedPreferences
import android.net.Uri
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A Uri kept in [preferences] under the delegated property's name; null until one is stored, and
 * always null without preferences. Written from its caller (PhotoPickerHelper's last camera Uri).
 */
class PickerPreferences(private val preferences: SharedPreferences?) : ReadWriteProperty<Any?, Uri?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Uri? =
        preferences?.getString(property.name, null)?.let(Uri::parse)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Uri?) {
        preferences?.edit()?.putString(property.name, value?.toString())?.apply()
    }
}
