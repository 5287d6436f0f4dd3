package app.coupon.event

/**
 * Carries the new status for couponId, not the full details.
 */
data class DiscountCouponStatusUpdated(
    val couponId: Long,
    val status: app.coupon3.CouponModel.CouponStatus
)
