/*
 * Puts a scanned barcode into the tracking number field. The value is read from the fragment's
 * presenter at the moment of the scan, not when the handler is built.
 */
package app.tracking2

import app.barcode.Barcode
import com.ecwid.android.ui.order.tracking.view.AbstractOrderTrackingFragment

class TrackingNumberScannedHandler(
    private val fragment: AbstractOrderTrackingFragment,
) : Function1<Barcode, Unit> {
    override fun invoke(barcode: Barcode) {
        val number = barcode.value
        val format = barcode.format.formatName

        val presenter = fragment.presenter
        // Spaces are stripped, so "1Z 999 AA" becomes "1Z999AA".
        val trackingNumber = number.replace(" ", "")

        val state = presenter.trackingState
        state.errorText = format
        state.hintText = trackingNumber
        presenter.view?.setTrackingNumber(trackingNumber)
    }
}
