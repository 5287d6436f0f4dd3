/*
 * Navigation destination that builds an order details pager through PagerFragment.newInstance,
 * passing it the order id and the OrderDetailsPagerFragment constructor, and then adds the coupon
 * id.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.features.pager.fragment.PagerFragment
import com.ecwid.android.ui.order.pager.OrderDetailsPagerFragment
import ui.navigation.FragmentDestination
import app.async2.FragmentKeys

/**
 * Creates [OrderDetailsPagerFragment] via [PagerFragment.FACTORY] and sets its coupon id argument.
 */
class OrderDetailsPagerScreen(
    val orderId: String,
    val couponId: Long,
) : FragmentDestination {
    override fun getFactoryName(): String = FragmentKeys.FactoryNames.getFactoryName(this)


    override fun onPrepared() {

    }
    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = PagerFragment.newInstance(
            orderId,
            ::OrderDetailsPagerFragment,
        )
        (fragment as OrderDetailsPagerFragment).argCouponId = couponId
        return fragment
    }
}
