package app.promo3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.shopapp.landing.ShopAppLandingFragment
import ui.navigation.FragmentDestination

/** The shop app landing page, opened from the store settings row (written from its callers). */
class ShopAppLandingFactory : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment = ShopAppLandingFragment()
}
