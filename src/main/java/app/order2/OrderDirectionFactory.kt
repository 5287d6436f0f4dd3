/*
 * Describes a navigation destination that builds an OrderDirectionFragment from a person, optional
 * map coordinates and one flag, all given at construction.
 */
package app.order2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.async2.FragmentKeys
import com.ecwid.android.data.orders.objects.PersonInfo
import com.ecwid.android.feature.order.direction.ui.OrderDirectionFragment
import com.ecwid.android.ui.order.MapCoordinates
import ui.navigation.FragmentDestination

class OrderDirectionFactory(
    private val personInfo: PersonInfo,
    private val location: MapCoordinates?,
    private val orNewPaymentMethod: Boolean
) : FragmentDestination {

    /**
     * The FragmentFactory argument is not used. Each call returns a new fragment with the three
     * stored values assigned.
     */
    override fun createFragment(transition: FragmentFactory): Fragment {
        return OrderDirectionFragment().apply {
            destCoordinates = location
            // The orNewPaymentMethod flag is what the fragment receives as isLocalShipping.
            isLocalShipping = orNewPaymentMethod
            shippingPersonInfo = personInfo
        }
    }

    override fun getFactoryName(): String {
        // The name comes from FragmentKeys.FactoryNames for this instance.
        return FragmentKeys.FactoryNames.nameOf(this)
    }

    override fun onPrepared() {

    }
}
