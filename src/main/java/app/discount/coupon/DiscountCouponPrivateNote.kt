/*
 * Value holder pairing a coupon id with a private note and a unique code string.
 */
package app.discount.coupon

data class DiscountCouponPrivateNote(
    val couponId: Long,
    val privateNote: String,
    val uniqueCode: String
)
