/*
 * Suspends to emit a fixed state into the view model's replayed eventFlow.
 */
package app.inapps.ui

import app.inapps.ui.PlanDetailsViewModel.PlanDetailsState

class PlanStateEmitter(private val viewModel: PlanDetailsViewModel, private val state: PlanDetailsState) {
    suspend fun emit() = viewModel.eventFlow.emit(
        value = state
    )

}
