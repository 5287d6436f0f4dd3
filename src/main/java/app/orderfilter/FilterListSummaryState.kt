package app.orderfilter

/**
 * What the filtered orders list shows under its title: a sync in progress
 * ([FilterSelectAllItem]), nothing ([FilterClearAllItem]) or the totals of the filtered orders
 * ([FilterListSummaryResult]).
 */
sealed class FilterListSummaryState
