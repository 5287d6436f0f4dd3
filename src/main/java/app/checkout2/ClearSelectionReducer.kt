/*
 * Returns the view state with its billing address coordinates cleared to null.
 */
package app.checkout2

object ClearSelectionReducer : (ViewState) -> ViewState {
    override fun invoke(state: ViewState): ViewState =
        state.copy(billingAddressCoordinates = null)
}
