package events

/** Tells that the change to the coupon [couponId] failed with [error]. */
class CouponErrorEvent(@JvmField val couponId: Long, @JvmField val error: Throwable)
