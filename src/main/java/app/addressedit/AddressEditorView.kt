/*
 * Contract the address editor screen fulfils for its presenter and handlers: it exposes the
 * entered address and selected country, reports validity, and shows fields, map location, errors,
 * messages and save progress.
 */
package app.addressedit

import app.checkout.AddressType
import app.dialog2.HapticCallback
import com.ecwid.android.data.address.objects.Location
import com.ecwid.android.orders.model.events.OrderAddress

interface AddressEditorView : HapticCallback {
    val orderAddress: OrderAddress

    fun showDialog()
    fun setLocationBounds(location: Location?)
    fun setAddressLine(name: String?)
    fun setLocationMarker(location: Location?)
    fun clearErrors()
    fun isValid(): Boolean
    fun showMessage(message: String)
    fun showLocation(location: Location?)
    fun onFocusEdit()
    fun setCity(city: String?)

    val selectedCountry: AddressType
    fun showSaveProgress()
    fun hideKeyboard()
}
