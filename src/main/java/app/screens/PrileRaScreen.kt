/*
 * Returns a new PrileRaListFragment on each request, the same fragment OrdersOrAbandonedScreen
 * opens for abandoned carts.
 */
package app.screens

import androidx.fragment.app.FragmentFactory
import com.ecwid.android.prilera.view.PrileRaListFragment
import ui.navigation.FragmentDestination

class PrileRaScreen : FragmentDestination {
    override fun createFragment(factory: FragmentFactory) = PrileRaListFragment()
    override fun onPrepared() {}
}
