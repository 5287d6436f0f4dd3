/*
 * Describes a navigation destination that opens a new customers list fragment, with no arguments
 * and nothing to prepare.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.async2.FragmentKeys
import com.ecwid.android.customers.list.view.CustomersListFragment
import ui.navigation.FragmentDestination

class CustomersListScreen : FragmentDestination {

    override fun getFactoryName() = FragmentKeys.factoryNameOf(this)

    override fun createFragment(factory: FragmentFactory): Fragment = CustomersListFragment()

    override fun onPrepared() {}
}
