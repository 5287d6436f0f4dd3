/*
 * Drives a product's related-category editing screen. It copies the product's related category
 * into saveState, shows it on the view and asks CategoryManager to load that category's details.
 * On save or keyboard Done, checkForChanges compares the view's current values with saveState and
 * sends a ProductEditedData update through ProductsModel only when they differ. Results come back
 * as main-thread EventBus events, each filtered by product id, which rebind the screen from the
 * product or handle the failure. productHolder must be assigned before any of this runs, and reset
 * unregisters from the bus and detaches the view.
 */
package belvetra

import logging.Logger2 as ScreenLogger
import app.categories.CategoryManager
import category.CategoryDetails
import com.ecwid.android.products.model.events.updating.ProductUpdateError
import com.ecwid.android.utils.NonFatalExceptionsManager
import app.dialog2.HapticType
import app.logging3.AppLog
import app.navigation4.NavigationHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.ViewContract
import app.product.details.ProductDetailsState
import app.product.event2.ProductUpdated
import app.product.events.ProductUpdatedEvent
import app.product.model.ProductEditedData
import app.product.model.RelatedCategory
import app.product.model.RelatedProducts
import app.product.repository.ProductsModel

class BelveTraPresenter : ViewContract<BelveTraView> {

    /**
     * The attached screen; it is null after reset, and each view call below is then skipped.
     */
    var view: BelveTraView? = null

    private val productService = ProductsModel.instance
    private val categoryStore = CategoryManager
    internal val logger = ScreenLogger("Product Details / Related category")
    val navigator = NavigationHelper

    /**
     * The product being edited; reading it before it is assigned throws, and onProductStateChanged
     * replaces it with the model's current state.
     */
    lateinit var productHolder: ProductDetailsState

    private val appLog = AppLog.instance
    /**
     * Written by refreshRelatedCategory and checkForChanges, and read by checkForChanges and
     * sendProductUpdate.
     */
    val saveState = CategoryEditState()
    /**
     * Set by the mark-dirty listeners and cleared on save, Done and handled errors; nothing here
     * reads it except getDirty.
     */
    private var dirty = false

    override fun reset() {
        // Event delivery stops before the view is dropped, so no handler below runs against this
        // instance afterwards.
        EventBus.getDefault().unregister(this)
        view = null
    }

    fun onNavigationBackButtonClick() {
        logger.trackBack()
        navigator.back()
    }

    fun onSaveButtonClick() {
        // close does not clear view, so checkForChanges can still read the screen's values.
        view?.close()
        setDirty(false)
        checkForChanges()
    }

    fun onEditorToolbarCancelButtonClick() {
        // Rebinds saveState and the view from the stored product, which discards unsaved edits,
        // before closing.
        refreshRelatedCategory()
        view?.close()
    }

    fun checkForChanges() {
        // With no attached view there is nothing to compare, so no update is sent.
        val v = view ?: return

        saveState.saveAllowed = v.isSaveAllowed()
        saveState.lastModified = v.lastModified

        // && binds tighter than ||, so either pair alone counts as a change; e.g. savedFlag false
        // with isSaveAllowed() true sends an update, while equal flags and a null lastModified
        // send nothing.
        val changed = (saveState.saveAllowed != null
                && saveState.savedFlag != saveState.saveAllowed
                || saveState.lastModified !== null
                && saveState.initialCategoryId != saveState.lastModified)

        if (changed) {
            sendProductUpdate()
        }
    }

    fun sendProductUpdate() {
        // Loading is shown before the product id check; hideLoading is called from
        // onProductUpdated or onProductUpdateError.
        view?.showLoading()

        val productId = saveState.productId
        if (productId != null) {
            // The switch value falls back to savedFlag when checkForChanges has not read it from
            // the view.
            val relatedCategory = RelatedCategory(
                saveState.saveAllowed ?: saveState.savedFlag,
                saveState.categoryId,
                saveState.lastModified)

            // Related product ids are resent unchanged from the held product, or as an empty list
            // when the product or its stock is null.
            val relatedProducts = productHolder.product?.stock?.productIds
                ?: emptyList()

            val editedData = ProductEditedData(
                relatedProducts = RelatedProducts(relatedProducts, relatedCategory))

            // The outcome arrives later as a ProductUpdated or ProductUpdateError event.
            productService.syncProductUpdate(productId, editedData)
        }
    }

    fun refreshRelatedCategory() {
        // Does nothing when the product, its stock or its related category is null.
        productHolder.product?.stock?.relatedCategory?.let {
            // saveState is refreshed only while a view is attached, since productId is read from
            // the view.
            view?.run {
                saveState.productId = productId
                saveState.savedFlag = it.enabled
                saveState.initialCategoryId = it.productCount
                saveState.categoryId = it.categoryId
            }

            view?.bindCategoryInfo(it)

            // Details arrive later through onCategoryDetailsLoaded; with no category id the empty
            // state is shown instead.
            saveState.categoryId?.let {
                categoryStore.loadCategory(it)
            } ?: view?.showNoCategory()
        }
    }

    fun getDirty(): Boolean {
        return this.dirty
    }

    fun setDirty(dirty: Boolean) {
        this.dirty = dirty
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCategoryDetailsLoaded(categoryDetails: CategoryDetails) {
        // Details for any other category id are ignored, so only the stored category is shown.
        if (saveState.categoryId == categoryDetails.categoryId) {
            categoryDetails.category?.let { view?.showCategory(it) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductUpdateError(event: ProductUpdateError) {
        // Errors for other products are ignored.
        val prodIdFromEvent: Long = event.productId
        val prodIdFromService: Long = this.productHolder.productId
        if (prodIdFromEvent != prodIdFromService) {
            return
        }
        // From here on, the screen stops loading and gives reject feedback for every error type.
        val errorView: BelveTraView = this.view ?: return
        errorView.hideLoading()
        errorView.onHaptic(HapticType.REJECT)
        when (event.getErrorType()) {
            ProductUpdateError.ErrorType.CONFLICT ->
                // Conflicts are left as they are
                return
            // A plan restriction reverts to the stored state and closes without the error message
            // or a crash report.
            ProductUpdateError.ErrorType.MERCHANT_PLAN_RESTRICTION -> {
                refreshRelatedCategory()
                errorView.close()
                setDirty(false)
            }
            else -> {
                NonFatalExceptionsManager.reportNonFatal(event.error)
                refreshRelatedCategory()
                errorView.close()
                setDirty(false)
                errorView.showError()
            }
        }
    }

    /**
     * The product's state held by the model changed, e.g. the categories picker saved the chosen
     * related category after this screen was shown again: it is rebound from the new state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductStateChanged(event: ProductUpdatedEvent) {
        if (event.productId != this.productHolder.productId) {
            return
        }
        // The state is fetched from the model by id, not taken from the event, before rebinding.
        this.productHolder = productService.getOrCreateProduct(event.productId)
        refreshRelatedCategory()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductUpdated(event: ProductUpdated) {
        val prodIdFromEvent: Long = event.productId
        val prodIdFromService: Long = this.productHolder.productId
        if (prodIdFromEvent != prodIdFromService) {
            return
        }
        // The product carried by the event replaces the held one, so the rebind below reflects the
        // saved values.
        this.productHolder.product = event.product
        refreshRelatedCategory()
        this.view?.hideLoading()
        this.view?.onHaptic(HapticType.CONFIRM)
    }
}
