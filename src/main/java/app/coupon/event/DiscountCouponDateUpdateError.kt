/*
 * Event value pairing a coupon id with a Throwable; toString prints both fields in order.
 */
package app.coupon.event

data class DiscountCouponDateUpdateError(val couponId: Long, val error: Throwable)
{
    override fun toString() = buildString {
        append("DiscountCouponDateUpdateError(couponId=")
        append(couponId)
        append(", error=")
        append(error)
        append(')')
    }
}
