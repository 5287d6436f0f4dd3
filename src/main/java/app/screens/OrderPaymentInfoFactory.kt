/*
 * Builds the order payment info screen. The order number goes into an arguments bundle under the
 * key order_number, which the fragment must read with that same key.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.language.convert.AppUtils
import com.ecwid.android.features.order.payment.info.OrderPaymentInfoFragment
import ui.navigation.FragmentDestination

class OrderPaymentInfoFactory(val orderNumber: String) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment {
        val bundle = AppUtils.toBundle("order_number" to orderNumber)
        val fragment: Fragment = OrderPaymentInfoFragment()
        fragment.arguments = bundle
        return fragment
    }
}
