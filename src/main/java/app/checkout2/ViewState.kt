/*
 * Holds view flags and map coordinates; defaults give null coordinates, not loading or
 * recalculating, tax input visible, save button enabled and taxes not tapped.
 */
package app.checkout2

import com.ecwid.android.ui.order.MapCoordinates

data class ViewState (
    val billingAddressCoordinates: MapCoordinates? = null,
    val shippingAddressCoordinates: MapCoordinates? = null,
    val isLoading: Boolean = false,
    val isRecalculating: Boolean = false,
    val isTaxInputVisible : Boolean = true,
    val isCreateSaveButtonEnabled : Boolean = true,
    val taxesTapped: Boolean = false,
) {

}
