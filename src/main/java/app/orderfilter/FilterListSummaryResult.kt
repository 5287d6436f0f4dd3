/*
 * FilterListSummaryState case carrying a FilteredListSummaryInfo, unlike the data-less singleton
 * cases.
 */
package app.orderfilter

import app.order4.FilteredListSummaryInfo

data class FilterListSummaryResult(
    val info: FilteredListSummaryInfo
) : FilterListSummaryState()
