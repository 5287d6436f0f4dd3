/*
 * Property reference for an integer time range position kept in the preferences'
 * SharedPreferences, which reads 0 when absent and announces each write.
 */
package app.store2

import kotlin.jvm.internal.MutablePropertyReference0Impl

class TimeRangePositionProperty(preferences: AppPreferences) :
    MutablePropertyReference0Impl(preferences, AppPreferences::class.java, "timeRangePosition", "getTimeRangePosition()I", 0) {

    companion object {
        private const val KEY_TIME_RANGE_POSITION_PREFERENCES = "time_range_position_preferences"
    }

    override fun get(): Any? {
        return (receiver as AppPreferences).prefs.getInt(KEY_TIME_RANGE_POSITION_PREFERENCES, 0)
    }

    override fun set(value: Any?) {
        val preferences = receiver as AppPreferences
        preferences.prefs.edit().run {
            // Any Number is accepted and truncated to Int; for example, 2.7 is stored as 2.
            putInt(KEY_TIME_RANGE_POSITION_PREFERENCES, (value as Number).toInt())
            // commit writes synchronously, so the value is saved before the change is announced
            // below.
            commit()
        }

        preferences.onPropertyChanged(TimeRangePositionProperty(preferences))
    }
}
