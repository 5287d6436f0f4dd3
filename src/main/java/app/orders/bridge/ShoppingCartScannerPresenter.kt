package app.orders.bridge

import app.analytics4.ScanFailure
import app.analytics4.ScanScreen
import app.analytics4.ScanTracker
import app.barcode.Barcode
import app.barcode2.BarcodeScannerCustomItemResult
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

    /** Asks the screen that opened the scanner for a custom item in place of the pending code (tracked as not found) and closes; without one, nothing happens. */
    fun addCustomItem() {
        val barcode = pendingBarcode ?: return
        scanTracker.recordScan(barcode, ScanScreen.ORDER_EDITOR, ScanFailure.NOT_FOUND)
        EventBus.getDefault().postSticky(BarcodeScannerCustomItemResult(view?.getRequestTag()))
        scanTracker.finish()
        view?.close()
    }
}
