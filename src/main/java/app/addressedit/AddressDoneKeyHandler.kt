/*
 * On the keyboard's done action, logs a "done" click and refreshes the save state, ignoring both
 * arguments.
 */
package app.addressedit

import android.view.KeyEvent
import app.order.address2.AddressPresenter

class AddressDoneKeyHandler(
    private val presenter: AddressPresenter,
) : (Int, KeyEvent?) -> Unit {
    override fun invoke(actionId: Int, event: KeyEvent?) {
        presenter.logger.logButtonClick("done")
        presenter.refreshSaveState()
    }
}
