/*
 * Builds the shared entity orders list for a discount coupon. It mirrors the customer variant,
 * differing only in the DISCOUNT_COUPON entity type that tells the fragment how to read the id.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import customers.segment.CustomerSegment
import com.ecwid.android.entityorders.view.EntityOrdersFragment
import ui.navigation.FragmentDestination

class EntityDiscountOrdersFactory(val entityId: Long) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = EntityOrdersFragment()

        fragment.entityIdArg = entityId
        fragment.entityTypeArg = CustomerSegment.DISCOUNT_COUPON
        return fragment
    }
}
