/*
 * Navigation destination that returns a new GalleRexFragment with no arguments;
 * FragmentKeys.FactoryNames supplies the factory name from this instance.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.settings.notifications.sounds.GalleRexFragment
import ui.navigation.FragmentDestination
import app.async2.FragmentKeys

class GalleRexScreen : FragmentDestination {
    override fun getFactoryName(): String = FragmentKeys.FactoryNames.getFactoryName(this)

    override fun onPrepared() {

    }

    override fun createFragment(factory: FragmentFactory): Fragment = GalleRexFragment()
}
