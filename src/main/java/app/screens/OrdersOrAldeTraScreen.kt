/*
 * Navigation destination that picks one of two fragments from its integer kind, passing no
 * arguments in either case.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.settings.regional.view.AldeTraFragment
import com.ecwid.android.ui.orders.filterorders.ui.FilteredOrdersListFragment
import ui.navigation.FragmentDestination

/**
 * Kind 0 opens the filtered orders list, any other kind the regional settings.
 */
class OrdersOrAldeTraScreen(
    val kind: Int,
) : FragmentDestination {

    /**
     * Both branches return the fully qualified class name, so every kind gets the same factory
     * name.
     */
    override fun getFactoryName(): String = when (kind) {
        0 -> OrdersOrAldeTraScreen::class.java.name
        else -> OrdersOrAldeTraScreen::class.java.name
    }

    override fun onPrepared() {

    }

    /**
     * For example, 1, -1 and 5 all reach the else branch.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = when (kind) {
        0 -> FilteredOrdersListFragment()
        else -> AldeTraFragment()
    }
}
