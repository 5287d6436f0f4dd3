package app.order4

/**
 * This type represents the TOTAL / SUMMARY information of a filtered order list.
 *
 * @property total the sum of totals of all orders included to the filtered list.
 * @property count number of orders included to the filtered list.
 */
data class FilteredListSummaryInfo(val total: Double, val count: Long)
