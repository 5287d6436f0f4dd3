/*
 * Opens the filter editor with the list presenter's current settings. When the presenter has no
 * settings, it returns without navigating.
 */
package app.orders.filter

import com.ecwid.android.ui.orders.filterorders.ui.FilteredOrdersListFragment

internal class OpenSavedFiltersLambda(private val fragment: FilteredOrdersListFragment) : Function0<Unit> {
    override fun invoke() {
        val filteredOrdersListPresenter = fragment.presenter
        val filterSettings = filteredOrdersListPresenter.settings ?: return
        filteredOrdersListPresenter.navigator.openFilterOrdersFragment(filterSettings)
    }
}
