/*
 * Event pairing a coupon id with a BigDecimal minimum subtotal.
 */
package app.coupon.event

import java.math.BigDecimal

data class DiscountCouponMinSubtotalUpdated(
    val couponId: Long,
    val minSubtotal: BigDecimal
)
