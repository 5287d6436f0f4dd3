/*
 * Builds a customer creation fragment in create-for-result mode, tagging the request with a fixed
 * key and passing along the analytics screen the caller supplies.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.analytics4.AnalyticsScreen2
import app.customer.CustomerCreateMode
import com.ecwid.android.customers.creation.view.CustomerCreationFragment
import ui.navigation.FragmentDestination

class CustomerCreationForResultFactory(
        val callback: AnalyticsScreen2
) : FragmentDestination {

    /**
     * This fixed tag is handed to the fragment as its request tag, and it is public so the caller
     * can match a returned result against the same key.
     */
    val resultKey = "create_customer_for_selection"

    override fun createFragment(factory: FragmentFactory): Fragment {
        return CustomerCreationFragment().apply {
            argumentMode = CustomerCreateMode.CREATE_FOR_RESULT
            argumentRequestTag = resultKey
            argumentSourceAnalyticsScreen = callback
        }
    }
}
