/*
 * Chooses a tab fragment by an integer kind: kind 0 is the orders list, and any other value is the
 * discount coupons list.
 */
package app.navigation2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.discountcoupons.couponslist.view.DiscountCouponsListFragment
import com.ecwid.android.ui.orders.OrdersFragment
import ui.navigation.FragmentDestination

class TabScreen(val kind: Int) : FragmentDestination {
    /**
     * Both branches yield this class's name, so the two tabs report the same screen name.
     */
    override fun getScreenName() = when (kind) {
        0 -> TabScreen::class.java
        else -> TabScreen::class.java
    }.name

    override fun createFragment(factory: FragmentFactory): Fragment = when (kind) {
        0 -> OrdersFragment()
        else -> DiscountCouponsListFragment()
    }

    override fun onPrepared() = Unit
}
