/*
 * Builds a customer creation fragment with no arguments, so every setting stays at the fragment's
 * own defaults.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.customers.creation.view.CustomerCreationFragment
import ui.navigation.FragmentDestination

class CustomerCreationFactory() : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment = CustomerCreationFragment()
}
