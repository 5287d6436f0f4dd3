/*
 * Keeps the last-update timestamps for seven data categories in one Realm record. Every timestamp
 * starts at Epoch.EPOCH rather than null.
 */
package app.stats2

import epoch.Epoch
import io.realm.RealmObject
import java.util.Date

open class LatestStatsEntity : RealmObject() {
  /**
   * Every new instance starts with id 1.
   */
  var id = 1

  var productsUpdated: Date? = null
  var ordersUpdated: Date? = null
  var profileUpdated: Date? = null
  var categoriesUpdated: Date? = null
  var discountCouponsUpdated: Date? = null
  var abandonedSalesUpdated: Date? = null
  var customersUpdated: Date? = null

  /**
   * This runs on every construction, including construction through the constructor reference that
   * loadEntity passes. That overrides the null declarations above.
   */
  init {
    val EPOCH = Epoch.EPOCH
    productsUpdated = EPOCH
    ordersUpdated = EPOCH
    profileUpdated = EPOCH
    categoriesUpdated = EPOCH
    discountCouponsUpdated = EPOCH
    abandonedSalesUpdated = EPOCH
    customersUpdated = EPOCH
  }

  final override fun toString() =
      "LatestStatsEntity" +
          "(id=${id}, productsUpdated=${productsUpdated}, ordersUpdated=${ordersUpdated}," +
          " profileUpdated=${profileUpdated}, categoriesUpdated=${categoriesUpdated}," +
          " discountCouponsUpdated=${discountCouponsUpdated}," +
          " abandonedSalesUpdated=${abandonedSalesUpdated})"
}
