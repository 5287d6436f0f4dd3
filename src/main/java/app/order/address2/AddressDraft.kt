/*
 * Holds the saved (initial) and edited (current) order address, both starting blank; setRegion
 * replaces only the current state or province code.
 */
package app.order.address2

import com.ecwid.android.data.address.objects.Location
import com.ecwid.android.orders.model.events.OrderAddress

class AddressDraft {

    var initialAddress = OrderAddress("", Location("", "", "", "", "", ""), "")
    var currentAddress = OrderAddress("", Location("", "", "", "", "", ""), "")

    fun setRegion(region: String?) {
        currentAddress = currentAddress.copy(location = currentAddress.location?.copy(stateOrProvinceCode = region))
    }
}
