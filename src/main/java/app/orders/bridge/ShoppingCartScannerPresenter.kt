package app.orders.bridge

import app.analytics4.ScanTracker
import app.barcode.Barcode
import app.errors.OrderLookupHolder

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
}
