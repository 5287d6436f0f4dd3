/*
 * Stores the new street in the draft's current address through copies; a null location stays null.
 */
package app.addressedit

import app.order.address2.AddressPresenter

class AddressLineHandler(
    private val presenter: AddressPresenter,
) : (String?) -> Unit {
    override fun invoke(street: String?) {
        presenter.draft.currentAddress = presenter.draft.currentAddress.run {
            copy(location = location?.copy(street = street))
        }
    }
}
