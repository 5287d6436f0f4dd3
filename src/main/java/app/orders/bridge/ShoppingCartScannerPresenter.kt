package app.orders.bridge

import app.analytics4.ScanFailure
import app.analytics4.ScanScreen
import app.analytics4.ScanTracker
import app.barcode.Barcode
import app.barcode2.BarcodeScannerResult
import app.errors.OrderLookupHolder
import app.util2.AsyncExecutor
import cartscanner.BarcodeLookupCallback
import common.CodeLookupTask
import org.greenrobot.eventbus.EventBus

/**
 * Presenter of the shopping-cart scanner, written from its screen and its module definition. The
 * screen starts each product lookup itself; the result comes back through BarcodeLookupCallback.
 */
class ShoppingCartScannerPresenter(
    val scanTracker: ScanTracker,
    val lookupHolder: OrderLookupHolder,
) {
    var view: ScannerResult? = null

    /** An event bus subscriber the screen unregisters while it is hidden; none until one is set. */
    var subscriber: Any? = null

    /** The last code scanned and not yet settled: added to the cart or reported as not found. */
    var pendingBarcode: Barcode? = null

    /** Keeps the code pending and looks it up as a product (BarcodeLookupCallback settles it); a blank code starts no lookup. */
    fun onBarcodeScanned(barcode: Barcode) {
        pendingBarcode = barcode
        if (barcode.value.isNotBlank()) {
            AsyncExecutor.execute(CodeLookupTask(barcode.value, 1), BarcodeLookupCallback(this, barcode.value, barcode))
        }
    }

    /** Hands the pending code back as a custom item (tracked as not found) and closes the screen; without one, nothing happens. */
    fun addCustomItem() {
        val barcode = pendingBarcode ?: return
        scanTracker.recordScan(barcode, ScanScreen.ORDER_EDITOR, ScanFailure.NOT_FOUND)
        EventBus.getDefault().postSticky(BarcodeScannerResult(barcode.value, view?.getRequestTag()))
        scanTracker.finish()
        view?.close()
    }
}
