/*
 * Reads and writes discount coupons in the user Realm. Each method opens its own Realm instance
 * and closes it through use. Writes map each CouponModel to a DiscountCouponRealmEntity inside a
 * transaction that a Firebase Performance trace times. Reads map rows back to CouponModel through
 * ModelMappers before the Realm closes.
 */
package app.coupon2

import app.coupon3.CouponModel
import app.coupon3.DiscountCouponPage
import app.coupon3.DiscountCoupons
import app.database.RealmManager
import logging.LoggerFactory
import app.product.model.ModelMappers
import com.google.common.base.Optional
import com.google.firebase.perf.metrics.Trace
import io.realm.Case
import transliteration.Transliterator

class DiscountCouponsStorageApi {
    internal val api = LoggerFactory.create("DiscountCouponsStorageApi")

    fun findByCouponId(couponId: Long): Optional<CouponModel> {
        val realm = RealmManager.getUserRealmInstance()
        realm.use {
            // The row is mapped while the Realm is open, since managed objects cannot be read
            // after it closes.
            val result = realm.where(DiscountCouponRealmEntity::class.java)
                .equalTo("couponId", couponId)
                .findFirst()
                ?.let(ModelMappers::toCouponFromRealm)

            api.debug(couponId, result != null, "get({}) -> {}")
            // Absent when no row has this couponId; if several match, findFirst returns the first.
            return Optional.fromNullable(result)
        }
    }

    fun saveCoupon(couponModel: CouponModel) {
        val realm = RealmManager.getUserRealmInstance()
        realm.use {
            val trace = Trace.create("save " + "DiscountCoupon".takeLast(95))
            trace.start()
            realm.beginTransaction()

            try {
                // On failure the transaction is cancelled before the rethrow, so the finally block
                // finds no open transaction and skips the commit; on success it commits.
                try {
                    realm.insertOrUpdate(DiscountCouponRealmEntity(couponModel))
                } catch (e: Throwable) {
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction()
                    }
                    throw e
                }
            } finally {
                if (realm.isInTransaction()) {
                    realm.commitTransaction()
                }

                // The trace stops on both the success and the failure path.
                trace.stop()
            }
        }

        // The logged entity is a fresh mapping, built after the Realm is closed.
        api.info(DiscountCouponRealmEntity(couponModel), "insertOrReplace({})")
    }

    fun saveCoupons(couponModels: Collection<CouponModel>) {

        val realm = RealmManager.getUserRealmInstance()
        realm.use {
            val trace = Trace.create("save " + "DiscountCoupons".takeLast(95))
            trace.start()
            realm.beginTransaction()

            try {
                try {
                    // All coupons go in one transaction, so a failure on any of them cancels the
                    // whole batch.
                    realm.insertOrUpdate(couponModels.map(::DiscountCouponRealmEntity))
                } catch (e: Throwable) {
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction()
                    }
                    throw e
                }
            } finally {
                if (realm.isInTransaction()) {
                    realm.commitTransaction()
                }

                trace.stop()
            }
        }

        api.info(couponModels.size, "insertOrReplaceAll(size = {})")
    }

    companion object {
        /**
         * Offset and limit pass through unchanged; only the rows are converted.
         */
        fun toResponse(offset: Int, limit: Int, list: List<DiscountCouponRealmEntity>): DiscountCouponPage {
            val listHeader = when {
                list.isEmpty() -> DiscountCoupons(emptyList())
                else -> DiscountCoupons(list.map(ModelMappers::toCouponFromRealm))
            }
            return DiscountCouponPage(offset, limit, listHeader)
        }

        @JvmStatic
        fun hasCouponCode(couponCode: String): Boolean {
            val realm = RealmManager.getUserRealmInstance()
            realm.use {
                return realm.where(DiscountCouponRealmEntity::class.java)
                    .equalTo("uniqueCouponCodeInsensitive"
                            , Transliterator.normalize(couponCode)
                            , Case.SENSITIVE)
                    .count() > 0
            }
        }
    }
}
