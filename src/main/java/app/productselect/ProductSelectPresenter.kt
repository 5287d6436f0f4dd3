/*
 * Drives the product selection screen: it keeps the chosen product ids in selectedIds, toggles
 * them on taps and scans, and reflects the choice in the list, the done button and a change-order
 * menu item. ProductsSelected or OrderItemSelected results wait in pendingAction and are posted as
 * sticky EventBus events only when reset runs, while custom items are posted at once. Sticky
 * scanner, custom-item and sort events are removed once consumed, and sync events refresh the
 * list.
 */
package app.productselect

import android.os.Handler
import android.os.Looper
import android.view.View
import app.async.TransitionHelper
import app.barcode2.BarcodeScannerCustomItemResult
import app.barcode2.BarcodeScannerResult
import app.contracts.Lifecycled
import app.converters.AppUtils
import app.coupon.event.ProductsSelected
import app.coupon.event.ProductsSorted
import app.event2.CustomItemSelected
import app.event2.OrderItemSelected
import views.ViewUtils
import app.navigation4.NavigationHelper
import app.order.events.CustomItemCreationResult
import app.product.model.Product
import app.product.model.ProductDetailsByUpc
import app.product.repository.ProductsModel
import app.product.repository.StickyPoster
import app.product.res.ProductListViewIds
import app.product.res.ProductSelectionFeature
import app.product3.ProductLookup
import app.product3.ProductRepository
import app.search.SearchPager
import search.SyncAwareSearchParams
import com.ecwid.android.features.products.selection.view.ProductSelectFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.ViewContract
import products.ProductsSyncCompleteEvent
import products.ProductsSyncProgressEvent
import app.sync3.SyncStartedEvent

class ProductSelectPresenter : ViewContract<ProductSelectFragment> {
    /**
     * Null after reset; view work uses safe calls or an early return, but listController and
     * navigation calls still run.
     */
    var fragment: ProductSelectFragment? = null
    /**
     * lateinit: reading it before assignment throws, which affects closeScreen, toggleProduct,
     * updateViewState and the sync handlers.
     */
    lateinit var listController: SearchPager<Product, SyncAwareSearchParams?>
    /**
     * Result waiting for reset; a later confirmSelection or order-item toggle overwrites an
     * earlier one, so only the last is posted.
     */
    var pendingAction: Any? = null
    val navigationHelper = NavigationHelper

    val productsModel: ProductsModel = ProductsModel

    /**
     * Closed when a custom-item barcode result for this screen arrives.
     */
    val sessionConfig: Lifecycled
    /**
     * Null until the screen takes it from its arguments; must be assigned before toggleProduct,
     * confirmSelection or onProductsSorted run.
     */
    var selectedIds: MutableList<Long>? = null

    init {
        val feature = ProductSelectionFeature
        // Must come first; the provider is read from the feature right after.
        feature.checkInitialized()
        // The provider is called once, here, and its result is kept in a val.
        this.sessionConfig = feature.lifecycledProvider.invoke()
    }

    /**
     * Posted as sticky so a subscriber that registers after this screen leaves still receives it;
     * this happens before unregistering and clearing fragment.
     */
    override fun reset() {
        val action: Any? = pendingAction
        if (action != null) {
            EventBus.getDefault().postSticky(action)
        }

        EventBus.getDefault().unregister(this)
        fragment = null
    }

    /**
     * Clears the widget's search and sets the controller's params to null before navigating back.
     */
    fun closeScreen() {
        fragment?.let {
            it.cardListWidget.clearSearch()
        }

        this.listController.setParams(null)
        this.navigationHelper.navigateBack()
    }

    /**
     * Multi-select only: wraps selectedIds and the request tag into ProductsSelected for reset to
     * post. With no fragment the check also passes and the tag is null.
     */
    fun confirmSelection() {
        if (fragment?.isSingleSelectable() != true) {
            pendingAction = ProductsSelected(selectedIds!!, fragment?.argumentRequestTag)
        }
        fragment?.let {
            it.progressDialog?.hideKeyboard()
        }
        closeScreen()
    }

    /**
     * Returns at once without a fragment. In single-select at most one id stays: with [5],
     * toggling 5 gives [] and toggling 7 gives [7].
     */
    fun toggleProduct(product: Product, variationId: Long?) {
        val fragment = this.fragment ?: return
        val productId = product.productId
        val mode = fragment.argumentMode

        if (fragment.isSingleSelectable()) {
            if (selectedIds!!.contains(productId)) {
                selectedIds!!.clear()
            } else {
                selectedIds!!.clear()
                selectedIds!!.add(productId)
            }

            // Order-item mode skips the refresh because the screen closes just below.
            if (mode != SelectMode.SELECT_ORDER_ITEM) {
                listController.refresh()
            }

            when (mode) {
                SelectMode.SELECT_ORDER_ITEM -> {
                    // Keeps variationId with the product id; sent when reset posts pendingAction.
                    pendingAction = OrderItemSelected(productId, variationId, fragment.argumentRequestTag)
                    closeScreen()
                }
                else -> {
                    val hasSelection = !selectedIds!!.isEmpty()
                    ViewUtils.setVisible(fragment.doneButton, fragment.isSingleSelectable() && hasSelection)
                }
            }

        } else {
            // Multi-select adds when absent and removes when present, so no id appears twice.
            if (selectedIds!!.contains(productId)) {
                selectedIds!!.remove(productId)
            } else {
                selectedIds!!.add(productId)
            }

            // The change-order item exists only in the related-products menu.
            if (fragment.argumentIsForRelatedProducts) {
                // Reordering needs two ids: with one selected the item is disabled, with two it is
                // enabled.
                val count = selectedIds!!.size
                fragment.cardListWidget.navigationToolbar.menu
                    .findItem(ProductListViewIds.menu_related_products_change_order)
                    .isEnabled = count > 1
            }

            listController.refresh()

            val hasSelection = !selectedIds!!.isEmpty()
            ViewUtils.setVisible(fragment.doneButton, fragment.isSingleSelectable() && hasSelection)
        }
    }

    /**
     * Stops the swipe-refresh spinner, then shows one of three views after a short transition:
     * loadingPlaceholder when idle and empty, recyclerView when idle with items, searchPlaceholder
     * while loading.
     */
    fun updateViewState() {
        fragment?.let {
            if (it.swipeRefreshLayout.isRefreshing) {
                it.swipeRefreshLayout.setRefreshing(false)
            }
        }
        val pager = listController.pager

        if (!pager.isLoading) {
            if (listController.isEmpty()) {
                fragment?.let {
                    TransitionHelper.beginShortTransition(it.swipeRefreshLayout)
                    ViewUtils.show(View.VISIBLE, it.loadingPlaceholder)
                    ViewUtils.hide(it.recyclerView)
                    ViewUtils.hide(it.searchPlaceholder)
                }
            } else {
                fragment?.let {
                    TransitionHelper.beginShortTransition(it.swipeRefreshLayout)
                    ViewUtils.show(View.VISIBLE, it.recyclerView)
                    ViewUtils.hide(it.searchPlaceholder)
                    ViewUtils.hide(it.loadingPlaceholder)
                }
            }
        } else {
            fragment?.let {
                TransitionHelper.beginShortTransition(it.swipeRefreshLayout)
                ViewUtils.show(View.VISIBLE, it.searchPlaceholder)
                ViewUtils.hide(it.recyclerView)
                ViewUtils.hide(it.loadingPlaceholder)
            }
        }
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN,
        sticky = true
    )
    /**
     * Removed first so it is not delivered again on the next registration; a result without a
     * product is ignored, otherwise it toggles like a tap with the scanned variationId.
     */
    fun onScannedProductLoaded(requestTag: ProductDetailsByUpc) {
        EventBus.getDefault().removeStickyEvent(requestTag)
        val product = requestTag.product ?: return
        toggleProduct(product, requestTag.variationId)
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN,
        sticky = true
    )
    fun onCustomItemCreated(event: CustomItemCreationResult) {
        // Only events tagged for this screen are consumed; others stay sticky for other
        // subscribers.
        if (event.requestTag == "product_selection") {
            EventBus.getDefault().removeStickyEvent(event)
            // Uses the screen's request tag, which is null if the fragment is already gone.
            val customItemSelected = CustomItemSelected(event.customItem, this.fragment?.argumentRequestTag)
            EventBus.getDefault().postSticky(customItemSelected)
            // Queued on the main looper, so the screen closes after this event delivery returns
            // rather than during it.
            Handler(Looper.getMainLooper()).post {
                closeScreen()
            }
        }
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN,
        sticky = true
    )
    fun onBarcodeScannerResult(event: BarcodeScannerResult) {
        if (event.requestTag == "product_selection") {
            EventBus.getDefault().removeStickyEvent(event)
            val poster = StickyPoster(this.productsModel)
            val productRepository: ProductRepository = ProductsModel.repository
            // Starts an asynchronous ProductLookup for the scanned UPC through
            // AppUtils.subscribeAsync, passing a StickyPoster built on productsModel.
            AppUtils.subscribeAsync(
               poster,
               work = ProductLookup(productRepository, event.upc)
            )
        }
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN,
        sticky = true
    )
    fun onBarcodeScannerCustomItemResult(event: BarcodeScannerCustomItemResult) {
        if (event.requestTag == "product_selection") {
            EventBus.getDefault().removeStickyEvent(event)
            // For this screen, a custom-item scan only closes sessionConfig.
            this.sessionConfig.close()
        }
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN,
        sticky = true
    )
    fun onProductsSorted(event: ProductsSorted) {
        // toList copies the ids before the clear, so nothing is lost even if event.ids is this
        // same list; clearing and refilling keeps the list object, so [3,1,2] becomes exactly
        // [3,1,2] for every holder.
        val newIds = event.ids.toList()
        selectedIds!!.clear()
        selectedIds!!.addAll(newIds)
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onSyncComplete(event: ProductsSyncCompleteEvent) {
        // Not sticky, so it only arrives while registered; refreshes data, then picks the visible
        // view again.
        listController.refresh()
        updateViewState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onSyncProgress(event: ProductsSyncProgressEvent) {
        // Progress refreshes data but leaves the visible view as it is.
        listController.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onSyncStarted(event: SyncStartedEvent) {
        // Sync start only picks the visible view again.
        updateViewState()
    }
}
