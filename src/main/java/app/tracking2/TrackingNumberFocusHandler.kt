/*
 * When called, clears the tracking number field's focus flag in the view.
 */
package app.tracking2

import app.ordertracking2.OrderTrackingPresenter

class TrackingNumberFocusHandler(
    private val presenter: OrderTrackingPresenter,
) : Function0<Unit> {
    override fun invoke() {
        presenter.view?.setTrackingNumberFocused(false)
    }
}
