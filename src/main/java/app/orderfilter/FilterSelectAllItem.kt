/*
 * Another data-less singleton case of FilterListSummaryState, separate from FilterClearAllItem.
 */
package app.orderfilter

object FilterSelectAllItem : FilterListSummaryState()
