/*
 * Event pairing a coupon id with a CouponUsesLimit value.
 */
package app.coupon.event

data class DiscountCouponUsesLimitUpdated(
    val couponId: Long,
    val usesLimit: app.coupon3.CouponModel.CouponUsesLimit
)
