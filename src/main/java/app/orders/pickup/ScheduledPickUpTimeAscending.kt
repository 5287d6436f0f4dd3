/*
 * Restricts pickUpTime to at or after the start of today and sorts earliest first, returning the
 * query object it received.
 */
package app.orders.pickup

import app.util2.DateUtils2
import io.realm.RealmQuery
import io.realm.Sort
import java.util.Date

object ScheduledPickUpTimeAscending : (RealmQuery<*>) -> RealmQuery<*> {
    override fun invoke(query: RealmQuery<*>): RealmQuery<*> {
        query
            .greaterThanOrEqualTo("pickUpTime", DateUtils2.startOfDay(Date()))
            .sort("pickUpTime", Sort.ASCENDING)
        return query
    }
}
