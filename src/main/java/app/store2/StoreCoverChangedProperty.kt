/*
 * Property reference for the cover-changed flag, stored under is_cover_changed, which reads false
 * when absent.
 */
package app.store2

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class StoreCoverChangedProperty(preferences: AppPreferences) :
    MutablePropertyReference0Impl(preferences, AppPreferences::class.java, "isStoreCoverChanged", "isStoreCoverChanged()Z", 0) {

    override fun get(): Any? {
        return (receiver as AppPreferences).getBooleanPreference("is_cover_changed", false)
    }

    override fun set(value: Any?) {
        val preferences = receiver as AppPreferences
        preferences.putBooleanPreference("is_cover_changed", value as Boolean)
        // After the boolean is stored, the change is reported with a StoreCoverChangedProperty2
        // reference.
        preferences.onPropertyChanged(StoreCoverChangedProperty2(preferences))
    }

}
