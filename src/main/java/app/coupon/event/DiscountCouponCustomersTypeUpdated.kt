/*
 * Event pairing a coupon id with a CouponCustomersType value.
 */
package app.coupon.event

data class DiscountCouponCustomersTypeUpdated(
    val couponId: Long,
    val customersType: app.coupon3.CouponModel.CouponCustomersType
)
