/*
 * Wraps a list of coupons, exposed to Java as a field, with a readable toString.
 */
package app.coupon3

class DiscountCoupons(@JvmField val coupons: List<CouponModel>) {

    override fun toString() = "DiscountCoupons{coupons=$coupons}"

    companion object Empty
}
