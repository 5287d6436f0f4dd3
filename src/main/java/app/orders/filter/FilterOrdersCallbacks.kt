package app.orders.filter

import branch.referrer.AbstractReferrerHandler

/**
 * Callbacks for choosing a saved filter and for edits to its name.
 */
interface FilterOrdersCallbacks {
    fun onFilterSelected(filterSettings: AbstractReferrerHandler)

    fun onFilterNameChanged(title: String)
}
