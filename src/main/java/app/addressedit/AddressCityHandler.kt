/*
 * Stores the new city in the draft's current address through copies; a null location stays null.
 */
package app.addressedit

import app.order.address2.AddressPresenter

class AddressCityHandler(
    private val presenter: AddressPresenter,
) : (String?) -> Unit {
    override fun invoke(city: String?) {
        presenter.draft.currentAddress = presenter.draft.currentAddress.run {
            copy(location = location?.copy(city = city))
        }
    }
}
