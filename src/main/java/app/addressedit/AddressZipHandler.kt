/*
 * Stores the new postal code in the draft's current address through copies, leaving a null
 * location null.
 */
package app.addressedit

import app.order.address2.AddressPresenter

class AddressZipHandler(
    private val presenter: AddressPresenter,
) : (String?) -> Unit {
    override fun invoke(postalCode: String?) {
        presenter.draft.currentAddress = presenter.draft.currentAddress.run {
            copy(location = location?.copy(postalCode = postalCode))
        }
    }
}
