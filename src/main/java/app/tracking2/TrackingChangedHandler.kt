/*
 * Records each edit of the tracking number field as the current value in the presenter's state.
 */
package app.tracking2

import app.ordertracking2.OrderTrackingPresenter

class TrackingChangedHandler(
    private val presenter: OrderTrackingPresenter,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        presenter.trackingState.currentValue = text
    }
}
