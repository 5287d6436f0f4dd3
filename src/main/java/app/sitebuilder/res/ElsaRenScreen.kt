/*
 * Navigation destination that builds a fresh WebsiteAndStorefrontFragment on each call, ignoring
 * the given fragment factory.
 */
package app.sitebuilder.res

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.features.sitesettings.ui.elsaren.view.WebsiteAndStorefrontFragment
import ui.navigation.FragmentDestination

/** The website and storefront overview. */
object ElsaRenScreen : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment = WebsiteAndStorefrontFragment()

    /**
     * Empty: nothing to prepare before opening.
     */
    override fun onPrepared() {}
}
