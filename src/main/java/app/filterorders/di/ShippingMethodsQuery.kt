/*
 * Lists the distinct shipping method names of ShippingOption records in the user Realm, narrowed
 * by the repository's name filter on shippingMethodName.
 */
package app.filterorders.di

import app.database.RealmManager
import app.ralrelio.ShippingOption
import kotlinx.coroutines.CoroutineScope

class ShippingMethodsQuery(
    private val repository: OrderRealmQueries,
    private val shippingTypeName: String?,
) : suspend (CoroutineScope) -> List<String> {

    // Distinct non-null shipping method names matching the filter.
    override suspend fun invoke(scope: CoroutineScope): List<String> {
        return with(repository) {
            RealmManager.getUserRealmInstance().use { realm ->
                val query = realm.where(ShippingOption::class.java)
                // Realm distinct keeps one record per name, and toSet below removes any repeats
                // again; names are read before use closes the realm.
                query.distinct("shippingMethodName")
                applyNameFilter(query, "shippingMethodName", shippingTypeName)
                queryShippingMethods(query, "shippingMethodName")
                    .mapNotNull { it.shippingMethodName }.toSet().toList()
            }
        }
    }
}
