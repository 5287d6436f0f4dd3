/*
 * Replaces the draft's current address with a copy carrying the new phone number, which is never
 * null.
 */
package app.addressedit

import app.order.address2.AddressPresenter

class AddressPhoneHandler(
    private val presenter: AddressPresenter,
) : (String) -> Unit {
    override fun invoke(phone: String) {
        presenter.draft.currentAddress = presenter.draft.currentAddress.copy(phone = phone)
    }
}
