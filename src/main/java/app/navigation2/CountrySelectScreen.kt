/*
 * Opens the country selection fragment with its display_currency argument set.
 */
package app.navigation2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.selection2.view.accountsettings.country.CountrySelectFragment
import ui.navigation.FragmentDestination

class CountrySelectScreen() : FragmentDestination {

    /**
     * Always false, so the fragment receives display_currency as false.
     */
    val displayCurrency = false

    override fun createFragment(factory: FragmentFactory): Fragment {
        val bundle = Bundle()
        bundle.putBoolean("display_currency", displayCurrency)

        val fragment = CountrySelectFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun onPrepared() = Unit
}
