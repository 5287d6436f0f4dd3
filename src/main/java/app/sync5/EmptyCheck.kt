/*
 * Decides whether local coupon data counts as empty. An initial sync always does; otherwise the
 * DiscountCouponRealmEntity rows in the user realm are counted.
 */
package app.sync5

import app.coupon2.DiscountCouponRealmEntity
import app.database.RealmManager

class EmptyCheck(private val syncState: SyncParams) : () -> Boolean {
    override fun invoke(): Boolean {
        if (syncState.initialSync) {
            return true
        }
        return SyncService.discountCouponsStorage
        .let{ storage ->
            RealmManager
                    .getUserRealmInstance()
                    .use {
                        it.where(DiscountCouponRealmEntity::class.java)
                                .count()
                                .apply {
                                    storage.api.debug(this, "size({})")
                                }
                    }
                    .let { it == 0L }
        }
    }
}
