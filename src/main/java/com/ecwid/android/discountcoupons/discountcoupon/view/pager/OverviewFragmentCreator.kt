/*
 * Supplies a new DiscountCouponPagerOverviewFragment on every invocation.
 */
package com.ecwid.android.discountcoupons.discountcoupon.view.pager

object OverviewFragmentCreator : () -> DiscountCouponPagerOverviewFragment {

    override fun invoke() =
        DiscountCouponPagerOverviewFragment()
}
