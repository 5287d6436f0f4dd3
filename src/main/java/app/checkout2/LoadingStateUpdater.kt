/*
 * Returns a ViewState copy whose isLoading takes the SetLoading action's flag.
 */
package app.checkout2

class LoadingStateUpdater(val source: OrderAction.SetLoading) : (ViewState) -> ViewState {
    override fun invoke(state: ViewState): ViewState {
        return state.copy(isLoading = source.loading)
    }

}
