package app.sitebuilder.res

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.features.sitesettings.ui.ellelia.view.ElleLiaFragment
import ui.navigation.FragmentDestination

/** The website platforms list (written from its callers: the store settings row and the site screen). */
object ElleLiaScreen : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment = ElleLiaFragment()
}
