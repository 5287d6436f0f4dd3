/*
 * Navigation destination that creates the coupon filter fragment and sets the coupon list on it
 * before returning it. The screen name is taken from FragmentKeys for this instance, and
 * onPrepared does nothing.
 */
package app.filterorders.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.ecwid.android.ui.order.FilterOrdersCouponItem
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersCouponFragment

import app.async2.FragmentKeys
import ui.navigation.FragmentDestination

/**
 * Opens the coupon filter screen with the given coupons.
 */
class FilterOrdersCouponDestination (private val coupons: List<FilterOrdersCouponItem>) :
    FragmentDestination {

    override fun getScreenName() = FragmentKeys.FactoryNames.nameOf(this)

    override fun createFragment(factory: FragmentFactory): Fragment {
        val ret = FilterOrdersCouponFragment()
        ret.selectionData = coupons
        return ret
    }

    override fun onPrepared() {}
}
