package app.order3

import app.analytics4.ScanScreen
import app.analytics4.ScanTracker
import app.barcode.Barcode
import app.contracts.RecordListener
import app.contracts.Recorder
import app.contracts.TokenSink
import app.errors.OrderLookupHolder
import app.errors.OrderLookupSupplier
import app.event2.OrderItemSelected
import app.order4.Order
import app.product.model.Product
import app.ui.bringintoview.AtomicFlag
import app.util2.AsyncExecutor
import com.google.common.base.Optional
import functions.ResultConsumer
import functions.ThrowingSupplier
import model.VariationDetails
import java.util.concurrent.atomic.AtomicBoolean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Presenter of the finder scanner, written from its screen and its module definition: looks a
 * scanned code up (an order, then a product by UPC or SKU, then a product combination), opens what
 * it finds (through the tracking callback of its repository) and otherwise hands the code back to
 * the screen as unknown.
 */
class FinderScannerPresenter(
    val lookupHolder: OrderLookupHolder,
    val scanTracker: ScanTracker,
    val statusRepository: OrderStatusRepository,
    val generation: AtomicFlag,
    val tokenSink: TokenSink,
    val recorder: Recorder,
    val recordListener: RecordListener,
) {
    var view: FinderScannerView? = null

    /** Set while a code is being looked up, so a second code is not looked up meanwhile. */
    val isProcessing = AtomicBoolean(false)

    fun onBarcodeFound(code: Barcode?) {
        if (code == null || !isProcessing.compareAndSet(false, true)) return
        val lookup = OrderLookupSupplier(lookupHolder, code.value, code.format.formatName)
        AsyncExecutor.execute(
            ThrowingSupplier { lookup.get() as Optional<*> },
            ResultConsumer { result -> onLookupResult(code, result.orNull()) },
        )
    }

    private fun onLookupResult(code: Barcode, found: Any?) {
        isProcessing.set(false)
        when (found) {
            is Order -> {
                scanTracker.recordScan(code, ScanScreen.ORDER)
                scanTracker.finish()
                statusRepository.trackingCallback.onStart(found.orderNumber)
            }
            is Product -> openProduct(code, found, ScanScreen.PRODUCT)
            is VariationDetails -> found.product?.let { openProduct(code, it, ScanScreen.VARIATION) }
            else -> view?.showUnknownCode(code)
        }
    }

    private fun openProduct(code: Barcode, product: Product, screen: ScanScreen) {
        scanTracker.recordScan(code, screen)
        scanTracker.finish()
        statusRepository.trackingCallback.onProgress(product.productId)
    }

    /** Opens product creation with the code as the new product's UPC. */
    fun onCreateProductClicked(code: Barcode) {
        scanTracker.recordScan(code, ScanScreen.PRODUCT_CREATING)
        scanTracker.finish()
        statusRepository.trackingCallback.onSuccess(code.value)
    }

    /** Opens the product picker; the product or combination picked takes the code (onProductPicked). */
    fun onLinkToProductClicked(code: Barcode) {
        scanTracker.recordScan(code, ScanScreen.PRODUCT_LIST)
        statusRepository.trackingCallback.onDelivered()
    }

    /** The picked product (or its combination) takes the screen's code as its UPC and opens. */
    @Subscribe(sticky = true)
    fun onProductPicked(event: OrderItemSelected) {
        if (event.requestTag != "select_unknown_product") return
        EventBus.getDefault().removeStickyEvent(event)
        val code = view?.getCode() ?: return
        val variationId = event.variationId
        if (variationId == null) {
            recorder.update(event.productId, code.value)
            statusRepository.trackingCallback.onProgress(event.productId)
        } else {
            recordListener.onRecord(event.productId, variationId, code.value)
            statusRepository.trackingCallback.onTimeout(event.productId)
        }
    }

    fun onLinkToOrderClicked(code: Barcode) {
        scanTracker.recordScan(code, ScanScreen.ORDER_LIST)
    }

    fun onNoOptionClicked(code: Barcode) {
        scanTracker.recordScan(code, ScanScreen.UNKNOWN)
    }
}
