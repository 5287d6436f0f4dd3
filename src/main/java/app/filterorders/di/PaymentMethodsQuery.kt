/*
 * Returns the distinct non-null coupon codes, in first-seen order, from the user Realm's orders
 * after the repository's name filter is applied to paymentMethod.
 */
package app.filterorders.di

import app.database.RealmManager
import app.model3.OrderRealmEntity
import kotlinx.coroutines.CoroutineScope

class PaymentMethodsQuery(
    private val repository: OrderRealmQueries,
    private val name: String?,
) : suspend (CoroutineScope) -> List<String> {

    // Distinct non-null values of the matching orders.
    override suspend fun invoke(scope: CoroutineScope): List<String> {
        return with(repository) {
            RealmManager.getUserRealmInstance().use { realm ->
                val query = realm.where(OrderRealmEntity::class.java)
                applyNameFilter(query, "paymentMethod", name)
                // For example, codes [A, null, B, A] give [A, B]; the mapping runs before use
                // closes the realm.
                queryPaymentMethods(query)
                    .mapNotNull { it.couponCode }.toSet().toList()
            }
        }
    }
}
