/*
 * Keeps only rows with a pickUpTime set and returns the same query object.
 */
package app.orders.pickup

import io.realm.RealmQuery

object PickUpTimeNotNull : (RealmQuery<*>) -> RealmQuery<*> {
    override fun invoke(query: RealmQuery<*>): RealmQuery<*> {
        query.isNotNull("pickUpTime")
        return query
    }
}
