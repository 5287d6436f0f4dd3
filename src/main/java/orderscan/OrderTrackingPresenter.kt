package orderscan

import app.analytics4.ScanFailure
import app.analytics4.ScanTracker
import app.barcode.Barcode
import app.tracking.TrackingLoader

/**
 * Presenter of the tracking-number scanner, written from its screen and its module definition
 * (registered there under the name PaymentService). A scanned code is resolved into tracking numbers
 * through the tracking loader: under the shipping method the screen was given, or else under the
 * order's own. One number goes back to the caller at once; several are offered for the user to
 * pick from.
 */
class OrderTrackingPresenter(
    scanner: ScanTracker,
    val trackingLoader: TrackingLoader,
) {
    val tracker: ScanTracker = scanner

    var view: OrderTrackingView? = null

    /** The last code scanned; its format goes with the tracking number handed back. */
    private var scanned: Barcode? = null

    /** Set while a choice of numbers is offered and none has been picked yet. */
    private var choiceOpen = false

    fun resolveResult(barcode: Barcode, orderNumber: String, shippingMethod: String?) {
        scanned = barcode
        val result = if (shippingMethod == null) {
            trackingLoader.resolveSingle(barcode.value, barcode.format, orderNumber)
        } else {
            trackingLoader.resolveChoice(barcode.value, barcode.format, shippingMethod)
        }
        when (result) {
            is TrackingLoader.TrackingResult.Single -> recordScan(result.trackingNumber)
            is TrackingLoader.TrackingResult.Choice -> {
                choiceOpen = true
                view?.showCodeSelection(result.tracingNumberCandidates)
            }
        }
    }

    /** Records the number picked (or the only one found) and hands it back with the scanned format. */
    fun recordScan(code: String) {
        choiceOpen = false
        val barcode = Barcode(code, scanned?.format ?: Barcode.BarcodeFormat.UNKNOWN)
        tracker.recordScan(barcode)
        view?.returnResult(barcode)
    }

    /** A choice closed without a pick is recorded as a scan with several results. */
    fun recordFailureIfNeeded() {
        if (choiceOpen) {
            choiceOpen = false
            tracker.recordScan(scanned, error = ScanFailure.MULTIPLE)
        }
    }
}
