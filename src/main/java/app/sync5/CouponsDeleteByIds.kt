/*
 * Deletes the locally stored discount coupons whose couponId is listed in a deleted-ids page, all
 * inside one user Realm transaction. An empty id list returns before any Realm instance is opened.
 */
package app.sync5

import app.coupon2.DiscountCouponRealmEntity
import app.database.RealmManager
import app.deleted.DeletedIdsPage

object CouponsDeleteByIds : (DeletedIdsPage) -> Unit {
    override fun invoke(page: DeletedIdsPage) {
        val storage = SyncService.discountCouponsStorage
        val deletedIds = page.deletedIds
        if (deletedIds.isEmpty()) return
        // use closes the Realm after the transaction ends, whether the delete succeeded or threw.
        RealmManager.getUserRealmInstance().use { realm ->
            realm.beginTransaction()
            try {
                try {
                    val query = realm.where(DiscountCouponRealmEntity::class.java)
                    query.`in`("couponId", deletedIds.toTypedArray())
                    val list = query.findAll()
                    storage.api.debug(list.size, "deleteByIds(size = {})")
                    list.deleteAllFromRealm()
                } catch (e: Throwable) {
                    // Roll back the unfinished transaction before rethrowing
                    if (realm.isInTransaction) {
                        realm.cancelTransaction()
                    }
                    throw e
                }
            } finally {
                // This commits only when the catch above did not cancel, because after
                // cancelTransaction isInTransaction is false and the commit is skipped.
                if (realm.isInTransaction) {
                    realm.commitTransaction()
                }
            }
        }
    }
}
