/*
 * Loads coupon items from the user's Realm database, narrowed by a search string when one is
 * given, and can be run as a suspend function taking a coroutine scope.
 */
package app.filterorders.di

import app.coupon2.DiscountCouponRealmEntity
import com.ecwid.android.ui.order.FilterOrdersCouponItem
import kotlinx.coroutines.CoroutineScope
import app.database.RealmManager
import io.realm.RealmQuery

internal class OrdersByFilterLoader(
    private val repository: OrderRealmQueries,
    private val filter: String?
) : suspend (CoroutineScope) -> ArrayList<FilterOrdersCouponItem> {
    /**
     * The scope is ignored; load runs on whatever dispatcher the caller uses.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    internal fun load(): ArrayList<FilterOrdersCouponItem> {
        RealmManager.getUserRealmInstance().use {
            val query: RealmQuery<DiscountCouponRealmEntity>
            // A null or empty filter skips applySearchFilter, so every coupon is queried.
            if (filter.isNullOrEmpty()) {
                query = it.where(DiscountCouponRealmEntity::class.java)
            } else {
                query = it.where(DiscountCouponRealmEntity::class.java)
                repository.applySearchFilter(query, filter)
            }
            return repository.queryCoupons(query)
        }
    }
}
