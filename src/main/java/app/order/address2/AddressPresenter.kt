/*
 * Edits an order address through an AddressEditorView, keeping the draft in AddressDraft and
 * talking to other parts over the EventBus. saveAddress posts OrderAddressUpdated with the view's
 * selected country, makes the current address the new initial one and pushes its fields to the
 * view. Country and region picks, and refreshSaveState when a field differs, all lead into
 * saveAddress. Deleting posts OrderAddressDeleted, and its subscriber navigates back.
 */
package app.order.address2

import app.addressedit.AddressEditorView
import androidx.biometric.i0_2
import com.ecwid.android.data.address.objects.Location
import app.dialog2.HapticType
import app.logging3.AppLog
import app.navigation4.NavigationHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.order.events.OrderAddressDeleted
import app.order.events.OrderAddressUpdated
import app.order.events.PendingOrderEvent
import selection.CountryPicker
import selection.RegionPicker
import presenter.ViewContract
import app.async2.Router
import logging.Logger2

class AddressPresenter : ViewContract<AddressEditorView> {
    var view: AddressEditorView? = null

    init {
        AppLog.instance
    }

    val logger = Logger2("Order Details / Address")
    val cache = Router()

    val draft = AddressDraft()

    override fun reset() {
        EventBus.getDefault().unregister(this)
    }

    fun saveAddress() {
        // Without a bound view nothing is posted and the draft stays unchanged.
        val view = this.view ?: return
        val address = draft.currentAddress
        EventBus.getDefault().post(OrderAddressUpdated(address, view.selectedCountry))

        // The saved address becomes the baseline and the current address a copy of it, so an
        // immediate refreshSaveState finds no change.
        draft.initialAddress = address
        draft.currentAddress = address.copy()

        view.setAddressLine(address.name)
        view.setCity(address.phone)
        view.showLocation(address.location)
        view.setLocationBounds(address.location)
        view.setLocationMarker(address.location)
    }

    /** Asks for the delete confirmation; the screen shows it in showSaveProgress. */
    fun onDeleteClick() {
        view?.showSaveProgress()
    }

    /**
     * Confirmed delete: posted as OrderAddressDeleted for the address type being edited, as
     * saveAddress posts OrderAddressUpdated; onOrderAddressDeleted then closes the screen.
     */
    fun onDeleteConfirmed() {
        val view = this.view ?: return
        EventBus.getDefault().post(OrderAddressDeleted(view.selectedCountry))
    }

    fun refreshSaveState() {
        val view = this.view ?: return
        view.clearErrors()

        // The first differing field decides. For example, with equal name, street, city, postal
        // code and phone but a different state code, a PREDEFINED_REGIONS location yields false,
        // while any other region type yields true.
        val isChanged = when {
            draft.initialAddress.name != draft.currentAddress.name -> true
            draft.initialAddress.location?.street != draft.currentAddress.location?.street -> true
            draft.initialAddress.location?.city != draft.currentAddress.location?.city -> true
            draft.initialAddress.location?.postalCode != draft.currentAddress.location?.postalCode -> true
            draft.initialAddress.phone != draft.currentAddress.phone -> true
            // Region codes for predefined regions are not compared here; region picks already save
            // through onRegionSelected.
            draft.currentAddress.location?.getRegionType() == Location.RegionType.PREDEFINED_REGIONS -> false
            draft.initialAddress.location?.stateOrProvinceCode != draft.currentAddress.location?.stateOrProvinceCode -> true
            else -> false
        }

        if (!isChanged) return

        saveAddress()

    }

    //region Subscriptions

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressUpdateError(event: PendingOrderEvent) {
        view?.hideKeyboard()
        view?.showMessage(i0_2.m(event))
        view?.onHaptic(HapticType.REJECT)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onCountrySelected(event: CountryPicker.CountrySelected) {
        // Removing the sticky event keeps it from being delivered again on a later registration.
        EventBus.getDefault().removeStickyEvent(event)
        val selection = event.country
        // A new country clears both the state code and the state name, then saves at once.
        draft.currentAddress = draft.currentAddress.copy(location = draft.currentAddress.location?.copy(
            countryCode = selection.code,
            stateOrProvinceCode = "",
            stateOrProvinceName = ""
        ))
        saveAddress()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderAddressDeleted(event: OrderAddressDeleted) {
        view?.hideKeyboard()
        view?.onHaptic(HapticType.CONFIRM)
        NavigationHelper.instance.getModalNavigator().navigateBack()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderAddressUpdated(event: OrderAddressUpdated) {
        val orderToUpdate = event.orderAddress
        view?.apply {
            setAddressLine(orderToUpdate.name)
            setCity(orderToUpdate.phone)
            showLocation(orderToUpdate.location)
            setLocationBounds(orderToUpdate.location)
            setLocationMarker(orderToUpdate.location)
        }
        view?.hideKeyboard()
        view?.onHaptic(HapticType.CONFIRM)

        // Drops any edits made to the current address and restarts from a copy of the baseline
        // that saveAddress set.
        draft.currentAddress = draft.initialAddress.copy()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRegionSelected(event: RegionPicker.RegionSelected) {
        EventBus.getDefault().removeStickyEvent(event)
        val selection = event.region
        // Only the region code is stored; the state or province name keeps its previous value.
        draft.setRegion(selection.code)
        saveAddress()
    }

    //endregion
}
