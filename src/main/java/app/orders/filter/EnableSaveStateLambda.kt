/*
 * Replaces any save state with hasError true. saveFilter applies it when checkCustomFilter returns
 * true.
 */
package app.orders.filter

internal object EnableSaveStateLambda : Function1<FilterOrdersSaveState, FilterOrdersSaveState> {
    override fun invoke(state: FilterOrdersSaveState): FilterOrdersSaveState {
        return FilterOrdersSaveState(hasError = true)
    }
}
