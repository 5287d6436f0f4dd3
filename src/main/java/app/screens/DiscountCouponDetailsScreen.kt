/*
 * Opens the details of one discount coupon by handing couponId to
 * DiscountCouponDetailsFragment.newInstance; the factory argument is not used.
 */
package app.screens

import androidx.fragment.app.FragmentFactory
import com.ecwid.android.discountcoupons.details.view.DiscountCouponDetailsFragment
import ui.navigation.FragmentDestination

class DiscountCouponDetailsScreen(private val couponId: Long) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory) =
        DiscountCouponDetailsFragment.newInstance(couponId)

    override fun onPrepared() {}
}
