package app.productlist

import app.analytics4.Analytics
import app.categories.SearchPageLoader
import app.click3.ProductHolderView
import app.dialog2.HapticType
import app.filter.ProductFilter
import app.logging3.AppLog
import app.product.copy.ProductCopied
import app.product.errors.SampleProductsDeleted
import app.product.event2.ProductQuantityUpdated
import app.product.model.Product
import app.product.repository.ProductsModel
import app.search.SearchPager
import app.support.SupportManager
import com.ecwid.android.data.categories.objects.Category
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import mapping.LanguageMapper
import org.greenrobot.eventbus.ThreadMode
import app.navigation4.NavigationHelper
import app.product.model.ProductEditedData
import app.product.repository.DecrementCounterReference
import app.product.repository.IncrementCounterReference
import app.screens.CategoriesScreen
import app.screens.ProductDetailsPagerScreen2
import app.screens.VariationsListScreen
import presenter.ViewContract
import app.product.event2.ProductUpdated
import products.ProductsSyncCompleteEvent
import products.ProductsSyncError
import products.ProductsSyncProgressEvent
import products.SelectedProductChanged
import app.sync3.SyncStartedEvent
import productimage.ProductImageChanged
import logging.Logger2

/**
 * Presenter for ProductHolderView; every event handler runs on the main thread, and after reset
 * all view calls are skipped.
 */
class ProductListPresenter
constructor() : ViewContract<ProductHolderView> {
    // Category pager used only to check for categories while the swipe is open.
    internal val categoryFilter: SearchPager<Category, *> = SearchPager(
        Category::class.java,
        SearchPageLoader(null)

    )
    private val productsModel: ProductsModel = ProductsModel
    private val eventLogger: Analytics
    internal val screenTracker: Logger2 = Logger2("Product List")
    private val loadingState: LanguageMapper
    private var primaryFilter: SearchPager<Product, *>? = null
    private var secondaryFilter: SearchPager<Product, String>? = null
    var view: ProductHolderView? = null
    private val appLog: AppLog = AppLog

    init {
        loadingState = LanguageMapper
        eventLogger = Analytics
    }

    override fun reset() {
        // Unregister before disposing so no event handler reaches a filter mid-disposal.
        EventBus.getDefault().unregister(this)
        if (primaryFilter != null) {
            primaryFilter!!.dispose()
        }
        if (secondaryFilter != null) {
            secondaryFilter!!.dispose()
        }
        // With the view cleared, the handlers' safe calls and updateViewState become no-ops.
        view = null
    }

    // Filters are built once from the view's type and kept; later calls only rebind listeners and
    // onClear, then start a sync.
    fun setupFilters() {
        if (primaryFilter == null) {
            primaryFilter = view?.type?.let { ProductsModel.getLoaderFor(it) }
        }
        if (primaryFilter != null) {
            primaryFilter!!.onClear = this::updateViewState
            view?.setSwipeListener(primaryFilter!!)
        }

        if (secondaryFilter == null) {
            // Sample products load only on the ALL page; the type is compared by identity.
            secondaryFilter = if (view?.type === ProductFilter.ALL) ProductsModel.sampleLoader else null
        }
        if (secondaryFilter != null) {
            secondaryFilter!!.onClear = this::updateViewState
            view?.setClickListener(secondaryFilter!!)
        }
        productsModel.startSync()

        // Update the view state using the latest filters
        updateViewState()
    }

    /** Builds the filters at once (the ALL tab). */
    fun init() = setupFilters()

    /** Builds the filters once the tab's first message has run (the other tabs). */
    fun onDataChanged() = setupFilters()

    /** Pull to refresh: tracked, then a products sync is started. */
    fun reload() {
        screenTracker.trackAction("pull_to_refresh")
        productsModel.startSync()
    }

    fun onOpenCategoriesClick() {
        NavigationHelper.navigateTo(CategoriesScreen())
    }

    fun onProductClick(product: Product) {
        NavigationHelper.navigateTo(ProductDetailsPagerScreen2(product.productId, view?.type ?: ProductFilter.ALL))
    }

    fun onProductVariationsClick(product: Product) {
        NavigationHelper.navigateTo(VariationsListScreen(product.productId))
    }

    /** Quantity taps are counted per product and sent when the swipe menu closes. */
    fun onAmountIncreaseClick(product: Product) {
        productsModel.withLoadingCounter(product.productId, IncrementCounterReference)
    }

    fun onAmountDecreaseClick(product: Product) {
        productsModel.withLoadingCounter(product.productId, DecrementCounterReference)
    }

    fun onSwipeMenuClosed() {
        productsModel.sendNextQuantityUpdate()
    }

    /** Enabled products open the sharing dialog; the others get the share-disabled message. */
    fun onProductShareClick(product: Product) {
        if (product.isNew) view?.showProduct(product) else view?.clearSelection()
    }

    fun onProductEnableClick(product: Product) {
        productsModel.syncProductUpdate(product.productId, ProductEditedData(enabled = true))
    }

    fun onProductDisableClick(product: Product) {
        productsModel.syncProductUpdate(product.productId, ProductEditedData(enabled = false))
    }

    /** Asks for confirmation; the samples are deleted in [onDeleteSampleProductsConfirmed]. */
    fun onDeleteSampleProductsClick() {
        view?.notifyChanged()
    }

    fun onDeleteSampleProductsConfirmed() {
        productsModel.prefetchSamples()
    }

    // The first matching branch wins, so keep the order: sync with nothing listed, samples only,
    // all empty, otherwise hide details.
    fun updateViewState() {
        if (view == null) return

        // The current page we're viewing
        val filter = view!!.type

        // Are we loading in products?
        val loading = ProductsModel.syncRunning.get()

        // A filter that was never created counts as empty.
        val primaryEmpty = primaryFilter == null || primaryFilter!!.isEmpty()
        val secondaryEmpty = secondaryFilter == null || secondaryFilter!!.isEmpty()

        // The swipe is open AND there are categories
        val swipeOver = view!!.isSwipeOpen() && !categoryFilter.isEmpty()

        // Both product lists are empty
        val allEmpty = primaryEmpty && secondaryEmpty

        // We're on the "all products" page
        val home = filter === ProductFilter.ALL

        // We're on a search or filter page
        val searchFilter = arrayOf(ProductFilter.SEARCH, ProductFilter.FILTER).contains(filter)

        if (loading && allEmpty) {
            view!!.hideLoading()
        } else if (!secondaryEmpty && primaryEmpty && !swipeOver) {
            view!!.showPlaceholder()
        } else if (allEmpty && !swipeOver) {
            // Within the all-empty case: home page first, then search or filter pages.
            if (home) {
                view!!.resetSwipe()
            } else if (searchFilter || !primaryEmpty) {
                view!!.showLoading()
            } else {
                view!!.scrollToTop()
            }
        } else {
            view!!.hideDetails()
        }

        // Runs after whichever branch was taken, on the home page with products.
        if (!primaryEmpty && home)
            view!!.hideProgress()
    }

    // Filters not yet created are skipped.
    fun refreshFilters() {
        if (primaryFilter != null) {
            primaryFilter!!.refresh()
        }
        if (secondaryFilter != null) {
            secondaryFilter!!.refresh()
        }
    }

    /**
     * Event to refresh products list after product is copied
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductCopied(event: ProductCopied) {
        refreshFilters()
    }

    /**
     * Event to refresh products list after main image is updated
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductImageChanged(event: ProductImageChanged) {
        // Only cover image changes trigger a refresh.
        if (event.isCoverImage) {
            refreshFilters()
        }
    }

    /**
     * Event to refresh products list after product quantity is updated
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductQuantityUpdated(event: ProductQuantityUpdated) {
        refreshFilters()
    }

    /**
     * Event to refresh products list after product is updated
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductUpdated(event: ProductUpdated) {
        refreshFilters()
        view?.onHaptic(HapticType.CONFIRM)
    }

    /**
     * Triggers reload of sample products and updates the loading state when user deletes sample items
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onSampleProductsDeleted(event: SampleProductsDeleted?) {
        SupportManager.prefs.isSampleProductsDeleted = true
        if (secondaryFilter != null) {
            // Only the sample pager's current page is invalidated, then the state is recomputed.
            secondaryFilter!!.pager.refresh()
        }

        // Trigger update of the view state using latest filters
        updateViewState()
        view?.onHaptic(HapticType.CONFIRM)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onSelectedProductChanged(event: SelectedProductChanged?) {
        view?.hide()
    }

    /**
     * Event to refresh products list after all products have been synced
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onSyncComplete(event: ProductsSyncCompleteEvent?) {
        // Data refresh comes before the state recomputation and the view refresh.
        refreshFilters()
        updateViewState()
        view?.refresh()
    }

    /**
     * Refreshes the view after a sync error
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onSyncError(event: ProductsSyncError?) {
        view?.refresh()
    }

    /**
     * Event fired when each page of products is synced
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onSyncProgress(event: ProductsSyncProgressEvent?) {
        // Each synced page refreshes the data only; view state is recomputed on start and
        // completion.
        refreshFilters()
    }

    /**
     * Update view when sync starts
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onSyncStarted(event: SyncStartedEvent?) {
        updateViewState()
    }
}
