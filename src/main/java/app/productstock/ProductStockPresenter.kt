/*
 * Holds the stock tab's state for one selected product and turns the view's edited fields into
 * update requests. submitUpdate compares the view's input with the cached product and may ask for
 * confirmation first. saveStock then builds a ProductEditedData holding only the changed values
 * and hands it to the shared ProductsModel instance. Results arrive as EventBus events on the main
 * thread, and each handler ignores events for another product id. The view is nulled by reset, so
 * most methods check it before acting.
 */
package app.productstock

import app.account.settings2.AccountSettingsManager
import app.account2.FeatureFlags
import app.analytics3.StockAnalytics
import app.analytics4.Analytics
import app.analytics4.AnalyticsEvent
import app.dialog2.HapticType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.logging3.AppLog
import analytics.PricingAnalytics
import app.product.details.ProductDetailsState
import app.product.event2.ProductUpdated
import app.product.model.Product
import app.product.model.ProductAttribute
import app.product.model.ProductAttributeEditedData
import app.product.model.ProductDetails
import app.product.model.ProductEditedData
import app.product.repository.ProductsModel
import logging.Logger2
import com.ecwid.android.products.model.events.updating.ProductUpdateError
import org.greenrobot.eventbus.ThreadMode
import presenter.ViewContract
import kotlin.math.abs

/**
 * Presentation layer for the product stock tab.
 */
class ProductStockPresenter(
    val context: FeatureFlags,
    val updater: ProductsModel,
    val analytics: Analytics,
    val router: PricingAnalytics,
    val flowController: StockAnalytics
) : ViewContract<ProductStockView> {

    val logTag = Logger2("Product Details / Stock")
    var view: ProductStockView? = null
    var selection: ProductDetailsState? = null
    /**
     * Set before the scanner opens and cleared after a successful update. While it is true, a plan
     * restriction error only refreshes the preorder controls instead of redrawing the product.
     */
    var needsRefresh = false
    /**
     * Set true by onFocusGain and false by clearViews.
     */
    var resumed = false
    /**
     * Holds the last scanned barcode value, or an empty string when the scan carried none.
     */
    var message: String? = null

    init { AppLog }

    /**
     * This is the save entry point. It returns silently when no product is selected or no view is
     * attached.
     */
    fun submitUpdate() {
        val product: Product = selection?.product ?: return
        val currentView = view ?: return

        if (product.isVisible) {
            Analytics.logGlobalEvent(AnalyticsEvent.CHANGE_DEMO.eventName)
        }

        // Each value that ends in Update is null when the view field is null or equals the
        // product's current value, so only real edits are sent.
        val skuUpdate = product.url.valueIfChanged(currentView.selectedSku)
        val currentVariant = product.findAvailableVariant()
        // Compares the UPC attribute's value, or an empty string when there is none, with the
        // view's productName. For example, stored "123" and typed "456" give attribute data with
        // "456" and isUpc true. An edit becomes attribute data only when the product has a UPC
        // attribute.
        val variantUpdate = (currentVariant?.value ?: "").valueIfChanged(currentView.productName)
            ?.let { value ->
                currentVariant?.let { ProductAttributeEditedData(it.attributeId, value, isUpc = true) }
            }
        val stockUpdate = product.quantity.valueIfChanged(currentView.stockLimit)

        // Deferred so it can run either at once or from the confirmation dialog's save action.
        val saveStock: () -> Unit = {
            clearViews()
            saveStock(
                url = skuUpdate,
                attributes = variantUpdate?.let { listOf(it) }
            )
        }

        // Saves at once unless preorders are enabled, the stock count was edited and the current
        // quantity is negative. For example, quantity -3 with a new limit shows the dialog with
        // quantity 3. Both dialog actions report the outcome to the stock analytics.
        if (!context.isPreordersEnabled() || stockUpdate == null || product.quantity >= 0) {
            saveStock()
        } else {
            currentView.showConfirmDialog(
                quantity = abs(product.quantity),
                onSave = {
                    saveStock()
                    flowController.trackStockUpdatePopupClosed(StockAnalytics.StockItemType.PRODUCT, true)
                },
                onCancel = {
                    flowController.trackStockUpdatePopupClosed(StockAnalytics.StockItemType.PRODUCT, false)
                }
            )
        }
    }

    override fun reset() {
        // Stops EventBus delivery and detaches the view; later calls then return early on the null
        // view.
        EventBus.getDefault().unregister(this)
        view = null
    }

    fun clearViews() {
        view?.hideDialogs()
        view?.resetInputs()
        resumed = false
    }

    /**
     * Hides dialogs, marks the presenter as resumed and shows the busy state. It also runs when a
     * SKU conflict is reported.
     */
    fun onFocusGain() {
        view?.hideDialogs()
        resumed = true
        view?.showBusy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductErrorUpdated(error: ProductUpdateError) {
        val currentView = view ?: return
        // Errors for any other product are ignored.
        if (currentView.productId != error.productId) return

        currentView.setLoadingIndicator(false)
        currentView.onHaptic(HapticType.REJECT)

        when (error.getErrorType()) {
            // A conflict is acted on only when the failed request carried a SKU. Otherwise nothing
            // follows the reject haptic.
            ProductUpdateError.ErrorType.CONFLICT -> if (error.request.sku != null) {
                onFocusGain()
                view?.showConflict()
            }
            ProductUpdateError.ErrorType.MERCHANT_PLAN_RESTRICTION -> onPlanRestricted()
            else -> {
                currentView.showError()
                clearViews()
                selection?.product?.let { view?.showProduct(it) }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductLoaded(event: ProductDetails) {
        val currentView = view ?: return
        if (currentView.productId != event.productId) return

        val updated = event.product
        // A null product leaves the cache and the fields unchanged, but the preorder controls
        // below are still refreshed.
        if (updated != null) {
            selection?.product = updated
            currentView.showProduct(updated)
            // The fields are editable only when isTaxable is false.
            currentView.setEditable(!updated.isTaxable)
        }

        val enabled = context.isPreordersEnabled()
        currentView.setPreorderVisible(enabled)
        currentView.setPreorderEnabled(enabled)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductUpdated(event: ProductUpdated) {
        val currentView = view ?: return
        if (currentView.productId != event.productId) return

        val state = selection
        if (state != null) {
            // Requests a fresh copy of the product by the selection's productId.
            updater.fetchProduct(state.productId)
        }

        currentView.setLoadingIndicator(false)
        currentView.onHaptic(HapticType.CONFIRM)
        needsRefresh = false
    }

    /**
     * Reads the selling toggle and the stock fields from the view, and merges them with the SKU
     * and attribute changes passed in. It sends one update holding only the non-null changes.
     */
    fun saveStock(url: String?, attributes: List<ProductAttributeEditedData>?) {
        val currentView = view ?: return
        val product = selection?.product ?: return

        val sellingEnabled = currentView.isSellingEnabled()
        // Treats isTaxable as the inverse of selling being enabled. If the two already agree the
        // result is null, meaning no change. For example, isTaxable true with selling switched on
        // gives false.
        val unlimitedUpdate = if (product.isTaxable == !sellingEnabled) null else !sellingEnabled

        // True only when selling is switched on in this edit.
        val isSellingEnabled = sellingEnabled && unlimitedUpdate != null
        var stockLimit = currentView.stockLimit
        var maxQuantity = currentView.maxQuantity

        // Newly enabled selling with an empty stock starts both values at one
        if (isSellingEnabled && stockLimit == 0L && product.quantity == 0L) {
            stockLimit = 1L
            maxQuantity = 1L
        }

        // For example, a quantity of 5 and a view limit of 5 give null, while a view limit of 8
        // gives 8.
        val stockLimitDelta = product.quantity.valueIfChanged(stockLimit)
        val thresholdDelta = product.maxQuantity.valueIfChanged(maxQuantity)

        // When every field is null, nothing is sent and the loading indicator stays off.
        if (arrayOf<Any?>(unlimitedUpdate, stockLimitDelta, thresholdDelta, url, attributes).none { it != null }) {
            return
        }

        currentView.setLoadingIndicator(true)
        val latest = selection?.product ?: return
        val data = ProductEditedData(
            sku = url,
            unlimitedQuantity = unlimitedUpdate,
            quantity = stockLimitDelta,
            warningLimit = thresholdDelta,
            attributes = attributes
        )
        // An empty SKU is still sent; the view only shows its empty-name state.
        if (url != null && url.isEmpty()) {
            currentView.showEmptyName()
        }
        // Sends the update through the shared ProductsModel instance, not through the injected
        // updater.
        ProductsModel.instance.syncProductUpdate(latest.productId, data)
    }

    /** Shows the selected product at once when it is already cached, before the fetch returns. */
    fun selectVariation() {
        val product = selection?.product ?: return
        view?.showProduct(product)
        view?.setEditable(!product.isTaxable)
    }

    /**
     * A scanned code waits in [message] under the loading indicator the scan showed; once the code
     * is in its field the indicator goes.
     */
    fun clearBackup() {
        view?.setLoadingIndicator(false)
    }

    /**
     * If the scanner set needsRefresh, only the preorder controls are refreshed. Otherwise the
     * cached product is redrawn, which discards edits.
     */
    fun onPlanRestricted() {
        if (needsRefresh) {
            val enabled = context.isPreordersEnabled()
            view?.setPreorderVisible(enabled)
            view?.setPreorderEnabled(enabled)
            return
        }

        val currentView = view ?: return
        val product = selection?.product ?: return
        currentView.showProduct(product)
        currentView.setEditable(!product.isTaxable)
    }

    companion object {
        /**
         * Returns newValue only when it is non-null and differs from the receiver. For example, 5
         * and 5 give null, 5 and null give null, and null and 3 give 3.
         */
        private fun <T> (T?).valueIfChanged(newValue: T?): T? {
            return if (newValue != null && newValue != this) {
                newValue
            } else {
                null
            }
        }

        /**
         * Returns the first attribute flagged isUpc, or null when no attribute is flagged.
         */
        fun Product.findAvailableVariant(): ProductAttribute? {
            return attributes.firstOrNull(ProductAttribute::isUpc)
        }
    }
}
