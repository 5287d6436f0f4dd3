/*
 * Handles back on the address editor: logs it, then refreshes the save state if the view is
 * present and valid, otherwise exits the modal.
 */
package app.addressedit

import app.navigation4.NavigationHelper
import app.order.address2.AddressPresenter

class AddressBackButtonHandler(
    private val presenter: AddressPresenter,
) : () -> Unit {
    override fun invoke() {
        presenter.logger.logBack()
        val view = presenter.view
        if (view != null && view.isValid()) {
            presenter.refreshSaveState()
        } else {
            NavigationHelper.instance.modalNavigator.exit()
        }
    }
}
