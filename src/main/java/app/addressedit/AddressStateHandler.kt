/*
 * Passes the chosen state, possibly null, to the draft's setRegion.
 */
package app.addressedit

import app.order.address2.AddressPresenter

class AddressStateHandler(
    private val presenter: AddressPresenter,
) : (String?) -> Unit {
    override fun invoke(state: String?) {
        presenter.draft.setRegion(state)
    }
}
