/*
 * Builds the main sections navigation screen, passing one flag in a bundle under the key
 * reset_to_dashboard for the fragment to read by that key.
 */
package app.screens

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.mainscreen.sections.SectionsNavigationFragment
import ui.navigation.FragmentDestination

class SectionsNavigationFactory(val resetToDashboard: Boolean) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment: Fragment = SectionsNavigationFragment()
        val args = Bundle()

        // The flag is always written, so the fragment receives an explicit false rather than a
        // missing key.
        args.putBoolean("reset_to_dashboard", resetToDashboard)

        fragment.arguments = args
        return fragment
    }
}
