/*
 * Restricts pickUpTime to at most the start of today and sorts newest first, returning the same
 * query object it received.
 */
package app.orders.pickup

import app.util2.DateUtils2
import io.realm.RealmQuery
import io.realm.Sort
import java.util.Date

object PastPickUpTimeDescending : (RealmQuery<*>) -> RealmQuery<*> {
    override fun invoke(query: RealmQuery<*>): RealmQuery<*> {
        query
            .lessThanOrEqualTo("pickUpTime", DateUtils2.startOfDay(Date()))
            .sort("pickUpTime", Sort.DESCENDING)
        return query
    }
}
