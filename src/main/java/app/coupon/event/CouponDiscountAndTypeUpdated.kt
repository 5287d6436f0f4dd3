/*
 * Immutable event pairing a coupon id with its DiscountCouponDetails.
 */
package app.coupon.event

data class CouponDiscountAndTypeUpdated(
    val couponId: Long,
    val couponDetails: app.coupon3.DiscountCouponDetails
)
