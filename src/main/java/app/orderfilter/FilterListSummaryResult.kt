package app.orderfilter

import app.order4.FilteredListSummaryInfo
import branch.referrer.AbstractReferrerHandler

/**
 * Equality and hashing follow the wrapped info.
 */
data class FilterListSummaryResult(
    val info: FilteredListSummaryInfo
) : AbstractReferrerHandler()
