package app.screens

import androidx.fragment.app.s_2
import com.ecwid.android.discountcoupons.details.view.DiscountCouponDetailsFragment
import ui.navigation.FragmentDestination

class DiscountCouponDetailsScreen(private val couponId: Long) : FragmentDestination {

    /**
     * Each call builds a new details fragment for the same couponId.
     */
    override fun createFragment(fragmentManager: s_2) =
        DiscountCouponDetailsFragment.newInstance(couponId)

    override fun onPrepared() {}
}
