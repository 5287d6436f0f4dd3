/*
 * Navigation destination that opens the fulfillment statuses list for one order, with a new
 * fragment built on each createFragment call.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.core.os.bundleOf
import com.ecwid.android.fulfillmentstatuses.list.view.FulfillmentStatusesListFragment
import ui.navigation.FragmentDestination
import app.async2.FragmentKeys

/**
 * Passes the order id under "order_id_arg".
 */
class FulfillmentStatusesScreen(val orderId: String) : FragmentDestination {
    override fun getFactoryName(): String = FragmentKeys.FactoryNames.getFactoryName(this)

    override fun onPrepared() {

    }

    override fun createFragment(factory: FragmentFactory): Fragment = FulfillmentStatusesListFragment().apply {
        // bundleOf stores the String with putString, so "order_id_arg" holds a String and not a
        // Long.
        arguments = bundleOf("order_id_arg" to orderId)
    }
}
