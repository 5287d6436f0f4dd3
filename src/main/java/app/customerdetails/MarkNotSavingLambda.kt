/*
 * Reducer that returns a copy of the view state with isLoading set to true, other fields kept.
 */
package app.customerdetails

import customer2.CustomerDetailsViewState

object MarkNotSavingLambda : (CustomerDetailsViewState) -> CustomerDetailsViewState {

    override fun invoke(state: CustomerDetailsViewState): CustomerDetailsViewState {
        return state.copy(
            isLoading = true
        )
    }
}
