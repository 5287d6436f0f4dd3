/*
 * Forwards an edit-focus request to the presenter's view, doing nothing when no view is attached.
 */
package app.addressedit

import app.order.address2.AddressPresenter

class AddressEditFocusHandler(
    private val presenter: AddressPresenter,
) : () -> Unit {
    override fun invoke() {
        val view = presenter.view
        if (view != null) {
            view.onFocusEdit()
        }
    }
}
