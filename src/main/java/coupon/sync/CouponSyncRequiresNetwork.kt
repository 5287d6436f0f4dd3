/*
 * Immutable value that carries a single coupon id and compares by it.
 */
package coupon.sync

data  class CouponSyncRequiresNetwork(val couponId: Long)
