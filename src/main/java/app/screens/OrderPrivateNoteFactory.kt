/*
 * Builds the order private note screen. The order id is not set directly on the fragment; instead
 * it is passed, together with the fragment, to i_2.setOrderId.
 */
package app.screens

import androidx.activity.result.i_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.order.orderprivatenote.view.OrderPrivateNoteFragment
import ui.navigation.FragmentDestination

class OrderPrivateNoteFactory(val orderId: String) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = OrderPrivateNoteFragment()
        i_2.setOrderId(fragment, orderId)
        return fragment
    }
}
