/*
 * Lists the distinct shipping carrier names found in stored shipping options, optionally narrowed
 * by a carrier name through applyNameFilter, and can be run as a suspend function taking a
 * coroutine scope.
 */
package app.filterorders.di

import app.ralrelio.ShippingOption
import app.database.RealmManager
import kotlinx.coroutines.CoroutineScope

internal class ShippingCarriersLoader(
    private val repository: OrderRealmQueries,
    private val carrierName: String?
) : suspend (CoroutineScope) -> List<String> {
    /**
     * The scope is ignored; load runs on the caller's dispatcher.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    internal fun load(): List<String> {
        RealmManager.getUserRealmInstance().use {
            val where = it.where(ShippingOption::class.java)
            where.distinct("shippingCarrierName")
            repository.applyNameFilter(
                query = where,
                column = "shippingCarrierName",
                clause = carrierName
            )
            val shippingMethods = repository.queryShippingMethods(
                query = where,
                column = "shippingCarrierName"
            )
            // Null carrier names are dropped, and toSet removes any repeats left after the query
            // while keeping first-seen order.
            val list = shippingMethods.mapNotNull {
                it.shippingCarrierName
            }.toSet().toList()
            return list
        }
    }
}
