package events

/** Posted with the private note and title of the coupon [couponId]. */
data class DiscountCouponPrivateNoteEvent(val couponId: Long, val privateNote: String?, val title: String?)
