/*
 * State reducer that ignores the previous state and returns a new state holding the given
 * formatters.
 */
package sortorders

import sort.orders.SortOrdersSettingsFormatter

internal class SortOrdersStateFactory(private val formatters: ArrayList<SortOrdersSettingsFormatter>) : (SortOrdersState) -> SortOrdersState {

    override fun invoke(state: SortOrdersState): SortOrdersState = SortOrdersState(formatters)
}
