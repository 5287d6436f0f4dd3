/*
 * Replaces the draft's current address with a copy carrying the new name, which may be null.
 */
package app.addressedit

import app.order.address2.AddressPresenter

class AddressNameHandler(
    private val presenter: AddressPresenter,
) : (String?) -> Unit {
    override fun invoke(name: String?) {
        presenter.draft.currentAddress = presenter.draft.currentAddress.copy(name = name)
    }
}
