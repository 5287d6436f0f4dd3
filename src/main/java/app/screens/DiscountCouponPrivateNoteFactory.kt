/*
 * Builds the private note screen for one coupon, leaving argument packing to the fragment's own
 * newInstance helper, which takes the coupon id.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.discountcoupons.privatenote.view.DiscountCouponPrivateNoteFragment
import ui.navigation.FragmentDestination

class DiscountCouponPrivateNoteFactory(val couponId: Long) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment =
            DiscountCouponPrivateNoteFragment.newInstance(couponId)
}
