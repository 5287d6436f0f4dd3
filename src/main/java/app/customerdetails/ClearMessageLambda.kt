/*
 * Reducer that returns a copy of the view state with edit mode off and every other field kept.
 */
package app.customerdetails

import customer2.CustomerDetailsViewState

object ClearMessageLambda : (CustomerDetailsViewState) -> CustomerDetailsViewState {

    override fun invoke(state: CustomerDetailsViewState): CustomerDetailsViewState {
        return state.copy(
            isEditMode = false
        )
    }
}
