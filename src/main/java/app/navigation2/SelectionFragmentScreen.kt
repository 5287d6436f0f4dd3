/*
 * Fragment destination that uses selectionType to choose one of three fragments and passes
 * argument to it. Type 0 builds a StateSelectFragment with argument as the country code, type 1
 * builds a pager from DetailsPagerFragmentFactory flagged as a list, and any other value builds an
 * OrderGardaLinFragment with argument as the order id.
 */
package app.navigation2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.prilera.details.view.pager.RalreLioPagerDetailsFragment
import com.ecwid.android.prilera.details.view.pager.DetailsPagerFragmentFactory
import com.ecwid.android.features.pager.fragment.PagerFragment
import com.ecwid.android.ui.order.gardalin.OrderGardaLinFragment
import com.ecwid.android.ui.selection2.view.accountsettings.states.StateSelectFragment
import androidx.core.os.bundleOf
import ui.navigation.FragmentDestination

class SelectionFragmentScreen(val argument: String, val selectionType: Int) : FragmentDestination {


    override fun createFragment(factory: FragmentFactory): Fragment {
        // Any value other than 0 or 1, including negatives, falls through to the order branch.
        return when (selectionType) {
            0 -> {
                StateSelectFragment().apply {
                    arguments = Bundle().apply {
                        putString("countryCode", argument)
                    }
                }
            }

            // The cast requires DetailsPagerFragmentFactory to build an
            // RalreLioPagerDetailsFragment; any other type throws ClassCastException.
            1 -> (PagerFragment.newInstance(argument, DetailsPagerFragmentFactory.factory) as RalreLioPagerDetailsFragment).apply {
                argIsList = true
            }
            else -> {
                OrderGardaLinFragment().apply { arguments = bundleOf("order_id" to argument) }
            }
        }

    }


    /**
     * Every branch returns the same class name, so all selection types share one factory name.
     */
    override fun getFactoryName(): String = when (selectionType) {
        0 -> SelectionFragmentScreen::class.java.name
        1 -> SelectionFragmentScreen::class.java.name
        else -> {
            SelectionFragmentScreen::class.java.name
        }
    }

}
