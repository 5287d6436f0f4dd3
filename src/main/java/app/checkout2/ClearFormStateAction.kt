/*
 * Resets only the billing address coordinates in ViewState; every other field stays.
 */
package app.checkout2

object ClearFormStateAction : (ViewState) -> ViewState {

    override fun invoke(
        state: ViewState
    ): ViewState {
        return state.copy(billingAddressCoordinates = null)
    }
}
