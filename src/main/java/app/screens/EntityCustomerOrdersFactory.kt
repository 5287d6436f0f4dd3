/*
 * Builds the shared entity orders list for one customer. The same EntityOrdersFragment also serves
 * discount coupons, and the CUSTOMER entity type tells it which kind the id belongs to.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import customers.segment.CustomerSegment
import com.ecwid.android.entityorders.view.EntityOrdersFragment
import ui.navigation.FragmentDestination

class EntityCustomerOrdersFactory(val customerId: Long) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = EntityOrdersFragment()

        fragment.entityIdArg = customerId
        fragment.entityTypeArg = CustomerSegment.CUSTOMER
        return fragment
    }
}
