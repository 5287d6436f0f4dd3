package app.filterorders.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.orderfilter.FilterSelectionType
import com.ecwid.android.ui.order.FilterOrdersSelectionItem
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersSelectionFragment
import ui.navigation.FragmentDestination

/**
 * Destination that opens the selection screen for the given selection type and items.
 *
 * @see FilterOrdersSelectionFragment
 */
internal class FilterOrdersSelectionFragmentFactory(
    private val state: FilterSelectionType,
    private val items: List<FilterOrdersSelectionItem>
) : FragmentDestination {
    /**
     * Nothing needs preparing before the fragment is created.
     */
    override fun onPrepared() {}

    override fun createFragment(factory: FragmentFactory): Fragment {
        // The factory is not used. The selection type and items are set on the fragment before it
        // is returned, so both are present when it is shown.
        val fragment = FilterOrdersSelectionFragment()
        with(fragment) {
            selectionType = state
            selectionData = items
        }
        return fragment
    }
}
