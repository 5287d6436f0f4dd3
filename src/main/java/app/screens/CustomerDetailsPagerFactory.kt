/*
 * Builds the customer details pager through the shared PagerFragment.newInstance helper. The pager
 * starts at the given customer id, and CustomerDetailsPageFactory supplies its pages. The
 * list-delegate flag is then set on the returned fragment before it is handed back.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.customers.details.view.pager.CustomerDetailsPageFactory
import com.ecwid.android.customers.details.view.pager.CustomerDetailsPagerFragment
import com.ecwid.android.features.pager.fragment.PagerFragment
import ui.navigation.FragmentDestination

class CustomerDetailsPagerFactory(val customerId: Long) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment: CustomerDetailsPagerFragment = PagerFragment.newInstance(
                customerId,
                CustomerDetailsPageFactory
        )
        fragment.argIsListDelegate = true
        return fragment
    }
}
