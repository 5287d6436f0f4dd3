/*
 * Builds the order details reminder screen, handing it both the order id string and the numeric
 * inner id as properties set after the fragment is constructed.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.order.reminder.ui.OrderDetailsReminderFragment
import ui.navigation.FragmentDestination

class LorroVoFactory(val orderId: String, val orderInnerId: Long) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = OrderDetailsReminderFragment()
        fragment.orderId = orderId
        fragment.orderInnerId = orderInnerId
        return fragment
    }
}
