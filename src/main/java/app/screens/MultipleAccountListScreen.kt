/*
 * Navigation destination for the account list that carries the isPopup flag from the constructor
 * into the new fragment's arguments.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.core.os.bundleOf
import com.ecwid.android.multiaccount.list.MultipleAccountListFragment
import ui.navigation.FragmentDestination
import app.async2.FragmentKeys

/**
 * Passes the "is_popup" Boolean argument.
 */
class MultipleAccountListScreen(val isPopup: Boolean) : FragmentDestination {
    override fun getFactoryName(): String = FragmentKeys.FactoryNames.getFactoryName(this)

    override fun onPrepared() {

    }

    override fun createFragment(factory: FragmentFactory): Fragment = MultipleAccountListFragment().apply {
        // bundleOf stores a Kotlin Boolean with putBoolean, so false is written to the Bundle and
        // not left out.
        arguments = bundleOf("is_popup" to isPopup)
    }
}
