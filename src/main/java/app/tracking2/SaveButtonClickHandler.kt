/*
 * On the done button, logs the click and saves the tracking number as typed, not as scanned.
 */
package app.tracking2

import app.ordertracking2.OrderTrackingPresenter

class SaveButtonClickHandler(
    private val presenter: OrderTrackingPresenter,
) : Function0<Unit> {
    override fun invoke() {
        presenter.screenTracker.logButtonClick("done")
        presenter.saveTrackingNumber(isScanning = false)
    }
}
