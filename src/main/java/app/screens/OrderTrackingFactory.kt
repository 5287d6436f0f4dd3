/*
 * Builds the order tracking screen. The tracking number goes into argOrderId and showDetails goes
 * into argForShippingOrder, so the fragment's property names differ from the constructor names.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.order.tracking.view.OrderTrackingFragment
import ui.navigation.FragmentDestination

class OrderTrackingFactory(val trackingNumber: String, val showDetails: Boolean) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = OrderTrackingFragment()
        fragment.argOrderId = trackingNumber
        fragment.argForShippingOrder = showDetails
        return fragment
    }
}
