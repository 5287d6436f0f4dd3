/*
 * Event value pairing a coupon id with a Throwable; its toString prints both fields in constructor
 * order.
 */
package app.coupon.event

data class DiscountCouponPrivateNoteUpdateError(val couponId: Long, val error: Throwable)
{
    override fun toString() = buildString {
        append("DiscountCouponPrivateNoteUpdateError(couponId=")
        append(couponId)
        append(", error=")
        append(error)
        append(')')
    }
}
