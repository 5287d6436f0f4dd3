/*
 * Reducer that ignores the old state and returns a fresh save state with hasError false.
 */
package app.orders.filter

internal object DisableSaveStateLambda : Function1<FilterOrdersSaveState, FilterOrdersSaveState> {
    override fun invoke(state: FilterOrdersSaveState): FilterOrdersSaveState {
        return FilterOrdersSaveState(hasError = false)
    }
}
