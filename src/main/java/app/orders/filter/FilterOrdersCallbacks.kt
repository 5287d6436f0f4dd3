/*
 * Listener for choosing a saved filter summary and renaming the filter; the name may be null.
 */
package app.orders.filter

import app.orderfilter.FilterListSummaryState

interface FilterOrdersCallbacks {
    fun onFilterSelected(filterSettings: FilterListSummaryState)

    fun onFilterNameChanged(title: String?)
}
