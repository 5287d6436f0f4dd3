package app.orders.cache

import app.coupon3.CouponModel

/** Extracts the id used as the cache key. */
object OrderIdGetter : (CouponModel) -> Long {
  /**
   * The coupon id serves as both entity id and page cache key.
   */
  override fun invoke(order: CouponModel): Long = order.couponId
}
