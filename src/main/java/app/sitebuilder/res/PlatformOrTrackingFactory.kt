package app.sitebuilder.res

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.account.settings2.AccountSettings.SitePlatform
import com.ecwid.android.features.sitesettings.ui.torvetor.view.TorveTorFragment
import ui.navigation.FragmentDestination

/** The screen about one website platform, opened when the platform is chosen in the list. */
class PlatformOrTrackingFactory(private val platform: SitePlatform) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment =
        TorveTorFragment().apply { arguments = bundleOf("website_platform" to platform.name) }
}
