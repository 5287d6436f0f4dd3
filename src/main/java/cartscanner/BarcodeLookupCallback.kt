package cartscanner

import app.account2.ResourceStrings
import app.analytics4.ScanScreen
import app.barcode.Barcode
import app.barcode2.BarcodeScannerResult
import app.navigation4.NavigationHelper
import app.orders.bridge.ShoppingCartScannerPresenter
import app.product.model.Product
import app.resources.StringIds
import com.google.common.base.Optional
import functions.ResultConsumer
import org.greenrobot.eventbus.EventBus

/**
 * Settles a product lookup started by the shopping-cart scanner. Not found: the screen shows the
 * not-found message in its sheet and the code stays pending. Found: the scan is recorded, the code is
 * posted (sticky) under the screen's request tag for the screen that asked, the tracker is finished
 * and the scanner closes.
 */
class BarcodeLookupCallback(
    private val presenter: ShoppingCartScannerPresenter,
    private val code: String,
    private val barcode: Barcode,
) : ResultConsumer<Optional<Product>> {

    override fun accept(value: Optional<Product>) {
        val view = presenter.view
        if (!value.isPresent) {
            view?.showMessage(ResourceStrings.getString(StringIds.order_scanner_product_not_found))
            return
        }
        presenter.scanTracker.recordScan(barcode, ScanScreen.ORDER_EDITOR)
        EventBus.getDefault().postSticky(BarcodeScannerResult(code, view?.getRequestTag()))
        presenter.scanTracker.finish()
        NavigationHelper.navigateBack()
    }
}
