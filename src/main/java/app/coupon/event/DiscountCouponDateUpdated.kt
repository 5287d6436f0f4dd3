/*
 * Event wrapping one DiscountCouponDetails, with no separate coupon id.
 */
package app.coupon.event

data class DiscountCouponDateUpdated(val couponDetails: app.coupon3.DiscountCouponDetails)
