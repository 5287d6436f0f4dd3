/*
 * Restricts pickUpTime to the current day: from DateUtils2's start of day up to the last
 * millisecond of today in the configured time zone.
 */
package app.orders.pickup

import app.config.TimeZoneProvider
import app.util2.DateUtils2
import io.realm.RealmQuery
import java.util.Calendar
import java.util.Date

object TodayPickUpTimeRange : (RealmQuery<*>) -> RealmQuery<*> {
    override fun invoke(query: RealmQuery<*>): RealmQuery<*> {
        val today: Date = DateUtils2.startOfDay(Date())
        // Each field is set to its calendar maximum, 23:59:59.999, in TimeZoneProvider's zone, so
        // despite its name this value is the end of today.
        val tomorrow: Date = Calendar
            .getInstance()
            .apply {
                timeZone = TimeZoneProvider.current.getTimeZone()
                time = Date()
                set(Calendar.HOUR_OF_DAY, getMaximum(Calendar.HOUR_OF_DAY))
                set(Calendar.MINUTE, getMaximum(Calendar.MINUTE))
                set(Calendar.SECOND, getMaximum(Calendar.SECOND))
                set(Calendar.MILLISECOND, getMaximum(Calendar.MILLISECOND))
            }
            .time
        query.between("pickUpTime", today, tomorrow)
        return query
    }
}
