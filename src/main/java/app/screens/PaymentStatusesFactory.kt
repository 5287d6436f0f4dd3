/*
 * Builds the payment statuses list for one order. The order id is packed into an arguments bundle
 * under order_id_arg, and the fragment reads it back by that key.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.language.convert.AppUtils
import com.ecwid.android.paymentstatuses.list.view.PaymentStatusesListFragment
import ui.navigation.FragmentDestination

class PaymentStatusesFactory(val orderId: String) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment {
        val bundle = AppUtils.toBundle("order_id_arg" to orderId)
        val fragment: Fragment = PaymentStatusesListFragment()
        fragment.arguments = bundle
        return fragment
    }
}
