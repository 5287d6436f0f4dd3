/*
 * Builds the discount coupon overview pager opened on one coupon, with the list flag on.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.discountcoupons.discountcoupon.view.pager.DiscountCouponPagerOverviewFragment
import com.ecwid.android.discountcoupons.discountcoupon.view.pager.OverviewFragmentFactory
import com.ecwid.android.features.pager.fragment.PagerFragment
import ui.navigation.FragmentDestination

class DiscountCouponPagerFactory(val couponId: Long) : FragmentDestination {
    /**
     * This is fixed at false and is not a constructor parameter, so every fragment built here gets
     * argIsOutstanding false, whereas ProductFilesOrCouponFactory sets it to true.
     */
    val showAll: Boolean = false

    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment: DiscountCouponPagerOverviewFragment = PagerFragment.newInstance(couponId, OverviewFragmentFactory)
        fragment.argIsOutstanding = showAll
        fragment.argIsList = true
        return fragment
    }
}
