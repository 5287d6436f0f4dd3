/*
 * Supplies a new DiscountCouponPagerOverviewFragment on every invocation.
 */
package com.ecwid.android.discountcoupons.discountcoupon.view.pager

object OverviewFragmentFactory : () -> DiscountCouponPagerOverviewFragment {

    override fun invoke() =
        DiscountCouponPagerOverviewFragment()
}
