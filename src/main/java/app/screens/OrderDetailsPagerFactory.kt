/*
 * Builds the order details pager opened on one order number, with the fragment created through a
 * constructor reference passed to the shared pager helper.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.features.pager.fragment.PagerFragment

import com.ecwid.android.ui.order.pager.OrderDetailsPagerFragment
import ui.navigation.FragmentDestination

class OrderDetailsPagerFactory(val orderNumber: String, val detailsId: Long) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment: OrderDetailsPagerFragment = PagerFragment.newInstance(orderNumber, ::OrderDetailsPagerFragment)
        // The detailsId value is stored under the fragment's customerIdArg property.
        fragment.customerIdArg = detailsId
        return fragment
    }
}
