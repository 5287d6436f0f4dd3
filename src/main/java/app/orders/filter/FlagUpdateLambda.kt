/*
 * Takes a selection state and returns a copy with isSearch set to the captured value; all other
 * fields are kept.
 */
package app.orders.filter

import kotlin.jvm.internal.Lambda

internal class FlagUpdateLambda(
    private val value: Boolean
) : Lambda<FilterOrdersSelectionState>(1), Function1<FilterOrdersSelectionState, FilterOrdersSelectionState> {

    override fun invoke(state: FilterOrdersSelectionState): FilterOrdersSelectionState {
        return state.copy(isSearch = value)
    }
}
