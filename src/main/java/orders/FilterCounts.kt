package orders

/**
 * Order counts for the store summary's filters, as SummaryEffects counts them.
 */
data class FilterCounts(
    val new: Long,
    val notShipped: Long,
    val notPaid: Long,
    val processing: Long,
    val forPickup: Long,
    val forTodayPickup: Long
)
