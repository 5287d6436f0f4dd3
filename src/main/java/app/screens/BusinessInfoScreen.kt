/*
 * Navigation destination that builds a BusinessInfoFragment with no arguments, and gets its
 * factory name from FragmentKeys.FactoryNames by passing in this screen instance.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.profilesettings.view.BusinessInfoFragment
import ui.navigation.FragmentDestination
import app.async2.FragmentKeys

class BusinessInfoScreen : FragmentDestination {
    override fun getFactoryName(): String = FragmentKeys.FactoryNames.getFactoryName(this)

    override fun onPrepared() {

    }

    override fun createFragment(factory: FragmentFactory): Fragment = BusinessInfoFragment()
}
