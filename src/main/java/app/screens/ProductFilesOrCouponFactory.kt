/*
 * Picks one of two unrelated screens by an integer kind, using productId as the id in both cases.
 */
package app.screens

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.discountcoupons.discountcoupon.view.pager.DiscountCouponPagerOverviewFragment
import com.ecwid.android.discountcoupons.discountcoupon.view.pager.OverviewFragmentCreator
import com.ecwid.android.features.pager.fragment.PagerFragment
import com.ecwid.android.ui.product.files.ProductFilesFragment
import ui.navigation.FragmentDestination

// kind 0 opens the coupon overview pager for the id, any other kind opens the product files screen
class ProductFilesOrCouponFactory(val kind: Int, val productId: Long) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return when (kind) {
            0 -> {
                // In the coupon branch, productId becomes the pager's starting coupon id, and
                // OverviewFragmentCreator supplies the pages.
                val fragment: DiscountCouponPagerOverviewFragment = PagerFragment.newInstance(productId, OverviewFragmentCreator)
                // Unlike DiscountCouponPagerFactory, this branch turns the outstanding flag on and
                // leaves the list flag unset.
                fragment.argIsOutstanding = true
                fragment
            }
            else -> ProductFilesFragment().apply {
                arguments = Bundle().also {
                    it.putLong("product_id", productId)
                }
            }
        }
    }
}
