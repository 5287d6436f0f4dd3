package app.orders.cache

import app.coupon2.DiscountCouponsStorageApi
import app.coupon3.CouponModel
import app.entity2.EntityHolder
import com.google.common.base.Optional

/** Loads an entity by id from the storage. */
class OrderByIdFetcher(id: Long) : EntityHolder<CouponModel, Long>(id) {

  // Created per load: EntityHolder starts the first load while this subclass is still being built.
  private val store get() = DiscountCouponsStorageApi()

  /**
   * Returns null when storage holds no coupon with this id, turning an absent Optional into null.
   */
  override fun loadEntity(id: Long): CouponModel? {
    val opt = store.findByCouponId(id)
    if (opt.isPresent) {
      return opt.get()
    }
    return null
  }
}
