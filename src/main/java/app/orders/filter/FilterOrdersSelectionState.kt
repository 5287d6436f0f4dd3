package app.orders.filter

import app.orderfilter.FilterTextChipItem

/**
 * Screen state for the selection list: loading and search flags, the chips and the selected count.
 */
data class FilterOrdersSelectionState(
    val isDataLoading: Boolean,
    val isSearch: Boolean,
    val formatters: List<FilterTextChipItem>,
    val selectedCount: Int
)
