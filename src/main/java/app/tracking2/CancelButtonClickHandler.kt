/*
 * On cancel, logs the click and ends editing. It puts the initial tracking number back in the view
 * and drops the edited value.
 */
package app.tracking2

import app.ordertracking2.OrderTrackingPresenter

internal class CancelButtonClickHandler(
    private val presenter: OrderTrackingPresenter,
) : Function0<Unit> {
    override fun invoke() {
        presenter.screenTracker.logButtonClick("cancel")
        presenter.view?.cancelEditing()
        val state = presenter.trackingState
        presenter.view?.setTrackingNumber(state.initialValue)
        // Cleared after the view is reset, so no edited value outlives the cancel.
        state.currentValue = null
    }
}
