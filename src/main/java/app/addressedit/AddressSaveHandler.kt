/*
 * On a save tap, logs a "done" click and refreshes the presenter's save state.
 */
package app.addressedit

import app.order.address2.AddressPresenter

class AddressSaveHandler(
    private val presenter: AddressPresenter,
) : () -> Unit {
    override fun invoke() {
        presenter.logger.logButtonClick("done")
        presenter.refreshSaveState()
    }
}
