/*
 * Reference named timeRange whose get and set forward to the receiver; set needs a DateRange and
 * goes through the setter that stores its toString form.
 */
package app.store2

import app.period.DateRange
import kotlin.jvm.internal.MutablePropertyReference0Impl

class TimeRangeProperty(receiver: AppPreferences) : MutablePropertyReference0Impl(
    receiver, AppPreferences::class.java,
    "timeRange", "getTimeRange()Lcom/ecwid/android/model/dates/TimeRange;",
    0
) {
    override fun get(): DateRange = (receiver as AppPreferences).timeRange

    override fun set(value: Any?) {
        (receiver as AppPreferences).timeRange = value as DateRange
    }
}
