/*
 * Reads, writes and resets the timestamps of the LatestStatsEntity record in the user Realm. Each
 * StatField pairs a log label with lambdas aimed at one entity field, so all seven public fields
 * share one open-load-access-close path. resetAll does the bulk version and rewrites all seven in
 * a single transaction. Every call opens its own Realm instance and closes it through use before
 * returning.
 */
package app.stats2

import app.cache2.RealmHelper
import app.database.RealmManager
import org.slf4j.LoggerFactory
import epoch.Epoch
import io.realm.Realm
import java.util.Date

class LatestStatsStorage {
  val logger = LoggerFactory.getLogger("LatestStatsStorageApi")

  /**
   * The getter and setter lambdas let one class serve all seven timestamp fields. Because the
   * class is inner, it can use the outer logger.
   */
  inner class StatField(
      val label: String,
      val setter: (LatestStatsEntity, Date?) -> Unit,
      val getter: (LatestStatsEntity) -> Date?,
      val reset: (LatestStatsEntity) -> Unit
  ) {
    fun getValue(): Date? {
      // The value is read and returned inside use, before the Realm instance is closed.
      RealmManager.getUserRealmInstance().use {
        val entity = loadEntity(it)
        logger.debug("{} get() -> {}", label, getter(entity))
        return getter(entity)
      }
    }

    fun setValue(newValue: Date?) {
      RealmManager.getUserRealmInstance().use {
        // Realm writes must happen inside a transaction, so the transaction begins before the
        // entity is loaded and changed.
        it.beginTransaction()
        try {
          try {
            val entity = loadEntity(it)
            setter(entity, newValue)
            logger.debug("{} set({})", label, newValue)
          } catch (e: Throwable) {
            if (it.isInTransaction) {
              it.cancelTransaction()
            }
            throw e
          }
        } finally {
          // This is reached with the transaction still open only on success, and it commits the
          // new value.
          if (it.isInTransaction) {
            it.commitTransaction()
          }
        }
      }
    }
  }

  /**
   * Each reset lambda sets only its own field back to Epoch.EPOCH.
   */
  val productsStat =
      StatField(
          "products",
          { a, v -> a.productsUpdated = v },
          { it.productsUpdated },
          { it.productsUpdated = Epoch.EPOCH })
  val ordersStat =
      StatField(
          "orders",
          { a, v -> a.ordersUpdated = v },
          { it.ordersUpdated },
          { it.ordersUpdated = Epoch.EPOCH })
  val profileStat =
      StatField(
          "profile",
          { a, v -> a.profileUpdated = v },
          { it.profileUpdated },
          { it.profileUpdated = Epoch.EPOCH })
  val categoriesStat =
      StatField(
          "categories",
          { a, v -> a.categoriesUpdated = v },
          { it.categoriesUpdated },
          { it.categoriesUpdated = Epoch.EPOCH })
  val discountCouponsStat =
      StatField(
          "discount coupons",
          { a, v -> a.discountCouponsUpdated = v },
          { it.discountCouponsUpdated },
          { it.discountCouponsUpdated = Epoch.EPOCH })
  val abandonedSalesStat =
      StatField(
          "abandoned sales",
          { a, v -> a.abandonedSalesUpdated = v },
          { it.abandonedSalesUpdated },
          { it.abandonedSalesUpdated = Epoch.EPOCH })
  val customersStat =
      StatField(
          "customers",
          { a, v -> a.customersUpdated = v },
          { it.customersUpdated },
          { it.customersUpdated = Epoch.EPOCH })

  companion object {
    // This uses the same cancel-or-commit pattern as setValue. All seven fields change in one
    // transaction, so a failure part-way leaves every field as it was.
    fun resetAll() {
      RealmManager.getUserRealmInstance().use {
        it.beginTransaction()
        try {
          try {
            val entity = loadEntity(it)
            val EPOCH = Epoch.EPOCH
            entity.productsUpdated = EPOCH
            entity.ordersUpdated = EPOCH
            entity.profileUpdated = EPOCH
            entity.categoriesUpdated = EPOCH
            entity.discountCouponsUpdated = EPOCH
            entity.abandonedSalesUpdated = EPOCH
            entity.customersUpdated = EPOCH
          } catch (e: Throwable) {
            if (it.isInTransaction) {
              it.cancelTransaction()
            }
            throw e
          }
        } finally {
          if (it.isInTransaction) {
            it.commitTransaction()
          }
        }
      }
    }

    // The caller owns the Realm instance and its transaction. The constructor reference is passed
    // alongside the class.
    fun loadEntity(x: Realm) =
        RealmHelper.getOrCreate(x, LatestStatsEntity::class, ::LatestStatsEntity)
  }
}
