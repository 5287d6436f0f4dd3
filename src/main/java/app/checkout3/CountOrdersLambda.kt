/*
 * Opens the user Realm and counts the non-deleted orders that are not sample orders, then returns
 * a new DataMappers.
 */
package app.checkout3

import app.converters.DataMappers
import app.database.RealmManager

class CountOrdersLambda(val repository: OrderRepository): () -> DataMappers{
    override fun invoke(): DataMappers {
        // use closes the Realm when the block ends, even if the query throws.
        return RealmManager.getUserRealmInstance().use{
            val query = repository.realmStore.queryNonDeleted(it, true)
            repository.realmStore.excludeSampleOrders(query)

            val cnt = query.count()
            // The comparison result is not used.
            cnt.compareTo(0L)

            DataMappers()
        }
    }

}
