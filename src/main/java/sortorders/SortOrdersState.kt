/*
 * Sort picker state; formatters is null in the initial state and otherwise holds the option rows.
 */
package sortorders

import sort.orders.SortOrdersSettingsFormatter

data class SortOrdersState(val formatters: List<SortOrdersSettingsFormatter>? = null)
