/*
 * Resets the editor to the address the view reports: clears errors, sets it as the draft's initial
 * and current address, and writes its fields back into the view. Does nothing without a view.
 */
package app.addressedit

import app.order.address2.AddressPresenter

class AddressCancelHandler(
    private val presenter: AddressPresenter,
) : () -> Unit {
    override fun invoke() {
        val view = presenter.view
        if (view != null) {
            presenter.logger.logButtonClick("cancel")
            view.clearErrors()
            val address = view.orderAddress
            presenter.draft.apply {
                initialAddress = address
                // A separate copy, so current and initial are distinct objects.
                currentAddress = address.copy()
            }
            presenter.view?.apply {
                setAddressLine(address.name)
                setCity(address.phone)
                val location = address.location
                showLocation(location)
                setLocationBounds(location)
                setLocationMarker(location)
            }
        }
    }
}
