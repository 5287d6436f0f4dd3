/*
 * Opens the currency selection fragment with no arguments.
 */
package app.navigation2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.selection2.view.accountsettings.currency.CurrencySelectFragment
import ui.navigation.FragmentDestination

class CurrencySelectScreen : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment = CurrencySelectFragment()

    override fun onPrepared() = Unit
}
