package app.coupon.event

/** Tells that the status change of the coupon couponId failed with error. */
data class DiscountCouponStatusUpdateError(val couponId: Long, val error: Throwable)
