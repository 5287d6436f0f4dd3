/*
 * Presents one product's details screen by reacting to bus events on the main thread and
 * forwarding the results to an attached view. Nearly every handler first checks the event's
 * product id against the id in `state` through `isCurrentProduct`, so events for other products
 * are ignored. Loaded, updated or uploaded products are written into `state` and then re-rendered
 * through `saveProduct`, which also starts an async id lookup. Update failures go through
 * `dispatchUpdateResult`, where the failure context name chooses between a generic error path and
 * a retry prompt. The view and state are nullable and read with safe calls, so events that arrive
 * after `reset` leave the view untouched.
 */
package productdetails

import app.account2.FeatureFlags
import analytics.PricingAnalytics
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.categories.CategoryManager
import app.categories.OptionalPoster
import category.ProductCategoryDetails
import app.category3.LoadCategoryWithPathAction
import com.ecwid.android.features.multilingual.text.view.MultilingualEntityInfo
import com.ecwid.android.products.model.events.updating.ProductUpdateError
import com.ecwid.android.retrofit.RetrofitError
import com.ecwid.android.utils.NonFatalExceptionsManager
import app.product.copy.ProductCopied
import app.product.copy.ProductCopyError
import app.product.copy.ProductCopyStarted
import app.product.copy.ProductSyncError
import app.product.copy.VariationCopyError
import deletion.DeletionRequested
import app.product.errors.ProductDeleteError
import app.product.errors.ProductDeletedEvent
import app.ui.click2.DescriptionType
import app.product.details.ProductDetailsState
import app.editor.request.MultilingualDescriptionEditorFactoryWithoutData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.navigation2.ProductGalleryScreen
import app.dialog2.HapticType
import intentions.ImageAddingIntention
import app.product.event.TimestampHolder
import logging.Logger2
import logging.LoggerFactory
import app.analytics3.ProductImageAnalytics
import app.product.model.Product
import app.product.model.ProductCategories
import app.product.model.ProductDetails
import app.product.model.ProductEditedData
import app.product.model.RelatedProducts
import app.navigation4.NavigationHelper
import org.greenrobot.eventbus.ThreadMode
import presenter.ViewContract
import productdetails2.HeaderSectionParams
import productdetails2.ProductDetailsView
import app.product.event2.ProductCategoriesUpdateError
import app.product.event2.ProductCategoriesUpdated
import app.product.event2.ProductQuantityUpdated
import app.product.event2.ProductUpdated
import productevents.RelatedCategoryChanged
import productimage.ProductImageChanged
import productimage.ProductImageUploadingStarted
import products.ProductId
import products.RelatedProductsLoaded
import app.product.res.ProductSelectMultiFragmentFactory
import app.product.repository.ListLoadedHandler
import app.product3.ProductIdsLookup
import app.product.repository.ProductUpdateFailureHandler
import app.product.repository.ProductUpdatedHandler
import app.product.repository.ProductsModel
import app.product.result.PayloadResult
import app.product.result.ProductFailure
import app.product.result.ProductUpdateResult
import app.product.result.ResultBase
import app.retry2.RetryDialogViewModel
import app.screens.CategoriesSelectScreen3
import app.screens.DescriptionEditorScreen
import app.screens.ProductDetailsTabScreen
import app.screens.ProductDetailsEditMenuScreen
import app.coupon.event.ProductsSelected
import app.converters.AppUtils.subscribeAsync
import app.upload.model2.FileUploaded as FileUploadedEvent
import java.io.IOException

class ProductDetailsPresenter(
        val productRepository: ProductsModel,
        private val relatedProductsRepository: CategoryManager,
        private val accountSettings: FeatureFlags,
        @JvmField val tracker: PricingAnalytics,
        val resourceProvider: ProductImageAnalytics
) : ViewContract<ProductDetailsView> {

    /**
     * Attached view; null before attachment and after `reset`, in which case view calls in
     * handlers are skipped.
     */
    @JvmField var view: ProductDetailsView? = null
    /**
     * Screen state holding the product id, product and upload details; while null,
     * `isCurrentProduct` is false, so every product-filtered handler does nothing.
     */
    var state: ProductDetailsState? = null
    /**
     * Last known front-page flag (`showOnFrontPage` greater than zero), kept so `applyCategories`
     * can tell whether the flag changed.
     */
    var hasCategories: Boolean = false
    /**
     * Last product applied by `onProductUpdated`, used to skip a repeated event carrying an equal
     * product.
     */
    @JvmField var lastUpdatedProduct: Product? = null
    val logger: Logger2 = LoggerFactory.getLogger("ProductDetailsPresenter")
    private val screen = Logger2("Product Details")
    /**
     * Read once at construction, so `openProductDescription` keeps the editor choice made then.
     */
    private val isMultilingual: Boolean = accountSettings.hasMultipleLocations()
    private val pendingRequests = ProductUpdateResult()
    /**
     * Action names whose failures get a typed reason in `dispatchUpdateResult`; a failure with any
     * other non-blank name is dropped there.
     */
    private val updateHandlers: Map<String, (ResultBase) -> Unit> = mapOf(
            Pair("ProductDetailsPresenter.updateProduct", UpdateProductHandler(this))
    )

    /**
     * Stops bus delivery to this presenter and detaches the view.
     */
    override fun reset() {
        EventBus.getDefault().unregister(this)
        this.view = null
    }

    private fun hasUpdateHandler(actionName: String): Boolean {
        return updateHandlers.containsKey(actionName)
    }

    /**
     * Routes a failure by its context name: a blank name runs `orElse`, a registered name runs
     * `onTypedError` with a reason derived from the error cause, and any other name does nothing.
     * A `RetrofitError` cause becomes a coded failure with the HTTP status and raw response
     * message, for example 500 with its message; any other cause becomes an unknown failure.
     */
    fun dispatchUpdateResult(result: ProductFailure, orElse: () -> Unit, onTypedError: (ProductFailure.ProductFailureReason, ResultBase) -> Unit) {
        val actionName = result.context.name
        when {
            actionName.isBlank() -> orElse()
            hasUpdateHandler(actionName) -> {
                val updateReason: ProductFailure.ProductFailureReason = result.error.let {
                    val cause = it.cause
                    if (cause is RetrofitError) {
                        val statusCode = cause.statusCode
                        val message = cause.response.raw().message
                        ProductFailure.ProductFailureReason.CodedFailure(statusCode, message)
                    } else {
                        ProductFailure.ProductFailureReason.UnknownFailure
                    }
                }
                onTypedError(updateReason, result.context)
            }
        }
    }

    /**
     * Keeps the failed request in the fragment-scoped retry view model keyed by its context name,
     * so a later failure with the same name replaces the earlier entry.
     */
    fun storeRetryContext(fragment: Fragment, context: ResultBase) {
        val viewModel: RetryDialogViewModel by fragment.viewModels()
        viewModel.pendingRetries.put(context.name, context)
    }

    /**
     * False whenever `state` is null, because a null id never equals a `Long`.
     */
    fun isCurrentProduct(productId: Long) = state?.productId == productId


    /**
     * Sticky delivery means an error posted before registration is still received. Every error is
     * reported, but the error UI and ribbon refresh run only for an `IOException` cause.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    internal fun onCategoryUpdateError(result: ProductCategoriesUpdateError) {
        if (!isCurrentProduct(result.productId)) {
            return
        }
        val error = result.error
        NonFatalExceptionsManager.reportNonFatal(error)
        if (error.cause is IOException) {
            view?.showError()
            // Inverts the stored flag and redraws the ribbons with the inverted value, using the
            // category paths already in `state`.
            hasCategories = !hasCategories
            val value = hasCategories
            state?.let { view?.showRibbons(it.categoriesPathsList, value) }
        }
        view?.setLoading(false)
        view?.onHaptic(HapticType.REJECT)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductCategoriesLoaded(event: ProductCategories) {
        if (isCurrentProduct(event.productId)) {
            applyCategories(event)
        }
    }

    /**
     * Takes both the product and its categories from the update event, then clears the loading
     * indicator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductCategoriesUpdated(event: ProductCategoriesUpdated) {
        if (isCurrentProduct(event.productId)) {
            state?.product = event.product
            applyCategories(event.categories)
            view?.setLoading(false)
        }
    }

    /**
     * A finished copy of the current product caches the copy and navigates to its details tab
     * through `onProductChanged`.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductCopied(result: ProductCopied) {
        if (isCurrentProduct(result.originalProductId)) {
            onProductChanged(result.copiedProduct)
            view?.onHaptic(HapticType.CONFIRM)
        }
    }

    /**
     * Restores the add-to-cart control and closes the image picker; the status code is -1 unless
     * the cause is a `RetrofitError`, so ribbons are hidden only for an HTTP 402.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductCopyError(result: ProductCopyError) {
        if (!isCurrentProduct(result.productId)) {
            return
        }
        view?.enableAddToCart()
        view?.hideImagePicker()

        val cause = result.error.cause
        val code = (cause as? RetrofitError)?.statusCode ?: -1
        if (402 == code) {
            view?.hideRibbons()
        }
        NonFatalExceptionsManager.reportNonFatal(result.error)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductCopyStarted(result: ProductCopyStarted) {
        if (isCurrentProduct(result.productId)) {
            view?.showLoading()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductDeleteError(result: ProductDeleteError) {
        if (isCurrentProduct(result.productId)) {
            view?.hideLoading()
        }
    }

    /**
     * The confirm haptic plays for any deleted product; tracking happens only when it is the
     * current one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductDeleted(result: ProductDeletedEvent) {
        view?.onHaptic(HapticType.CONFIRM)
        if (isCurrentProduct(result.productId)) {
            PricingAnalytics.track()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductFileAddingIntention(event: TimestampHolder) {
        if (isCurrentProduct(event.timestamp)) {
            if (FeatureFlags.egoods.get()) {
                view?.resetView()
                return
            }
            view?.showEmptyState()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductFileUploadingCompleted(e: FileUploadedEvent) {
        if (!isCurrentProduct(e.product.productId)) {
            return
        }
        state?.product = e.product
        saveProduct()
    }

    /**
     * Asks the repository to fetch the current product again, using the id from `state`.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductImageUploadingStarted(event: ProductImageUploadingStarted) {
        if (isCurrentProduct(event.productId)) {
            state?.let { productRepository.fetchProduct(it.productId) }
        }
    }

    /**
     * Copies the new details into `state`, then redraws the variant with the upload details and
     * re-renders; with no product in the details only the haptic and log run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductImagesUpdated(event: ProductImageChanged) {
        if (isCurrentProduct(event.productId)) {
            applyProductInfo(event.productDetails)
            state?.let {
                val product = it.product
                if (product != null) {
                    view?.updateVariant(product, it.uploadingImages)
                    saveProduct()
                }
            }
            view?.onHaptic(HapticType.CONFIRM)
            logger.debug("onProductImagesUpdated() -> {}", event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductLoaded(details: ProductDetails) {
        if (!isCurrentProduct(details.productId)) {
            return
        }
        val oldProduct = state?.product
        val product = when {
            details.product == null -> {
                PricingAnalytics.track()
                return
            }
            details.product != oldProduct -> details.product
            details.uploadingDetails?.images?.isEmpty() == false -> details.product
            else -> null
        }
        if (product != null) {
            applyProductInfo(details)
            val headerParams = HeaderSectionParams(accountSettings.isProductSubtitlesEnabled(),
                    accountSettings.isProductRibbonsEnabled())
            view?.openVariantSelector(product, state?.uploadingImages, headerParams)
        }
        view?.enableAddToCart()
        // This reads the product just loaded, so its current related category is fetched.
        val categoryId = details.product?.stock?.relatedCategory?.categoryId
        if (categoryId != null) {
            subscribeAsync(OptionalPoster(details.productId),
                    work = LoadCategoryWithPathAction(CategoryManager.repository, categoryId))
        }
    }

    /**
     * Applies the quantity change only for the current product, but the confirm haptic plays for
     * any product.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductQuantityUpdated(event: ProductQuantityUpdated) {
        if (isCurrentProduct(event.productId)) {
            state?.product = event.details.product
            saveProduct()
        }
        view?.onHaptic(HapticType.CONFIRM)
    }

    /**
     * A sync error on the current product still switches to the copied product through
     * `onProductChanged`.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductSyncError(result: ProductSyncError) {
        if (isCurrentProduct(result.originalProductId)) {
            onProductChanged(result.copiedProduct)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductSyncRequiresNetwork(event: ProductId) {
        if (isCurrentProduct(event.productId)) {
            view?.showLoading()
        }
    }

    /**
     * Calls `dispatchUpdateResult` twice with opposite callbacks: the first call acts only for a
     * blank action name and runs the generic save-and-report path, while the second acts only for
     * a registered name. In the second call a coded 400 or 500 asks the view to offer a retry with
     * the failure context, and any other code or an unknown cause takes the generic path. A
     * non-blank, unregistered name leaves only the reject haptic.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onProductUpdateError(result: ProductUpdateError) {
        if (!isCurrentProduct(result.productId)) {
            return
        }
        val view = view ?: return
        val saveAndReportError = { handleProductUpdateError(result, this, view) }

        dispatchUpdateResult(result, saveAndReportError, { _, _ -> })
        dispatchUpdateResult(result, {}, { a, context ->
            when(a) {
                is ProductFailure.ProductFailureReason.CodedFailure -> {
                    if (a.code in listOf(400, 500)) {
                        view.onRetryRequested(a, context)
                    } else {
                        saveAndReportError()
                    }
                }
                else -> {
                    saveAndReportError()
                }
            }
        })
        view.onHaptic(HapticType.REJECT)
    }

    /**
     * Sticky, so a pending update is applied once the presenter registers. An event equal to
     * `lastUpdatedProduct` skips storing, caching and the category load, but it still clears the
     * loading indicator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    internal fun onProductUpdated(event: ProductUpdated) {
        if (!isCurrentProduct(event.productId)) {
            return
        }
        val newProduct = event.product.takeIf { it != lastUpdatedProduct }
        if (newProduct != null) {
            state?.product = newProduct
            lastUpdatedProduct = newProduct
            saveProduct()
            ProductsModel.instance.cacheProduct(newProduct)
            newProduct.stock?.relatedCategory?.categoryId?.let {
                val productId = newProduct.productId
                subscribeAsync(OptionalPoster(productId),
                        work = LoadCategoryWithPathAction(CategoryManager.repository, it))
            }
        }
        view?.setLoading(false)
        // Removing the sticky event stops later registrations from receiving the same update
        // again.
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    internal fun onRelatedCategoryChanged(event: RelatedCategoryChanged) {
        throw NullPointerException()
    }

    /**
     * A subtitle is shown only when the loaded category has a name and belongs to the current
     * product.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRelatedCategoryLoaded(event: ProductCategoryDetails) {
        val name = event.categoryDetails.category?.name
        if (name != null && isCurrentProduct(event.productId)) {
            view?.showProductSubtitle(name)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onRelatedProductsLoaded(result: RelatedProductsLoaded) {
        if (isCurrentProduct(result.productId)) {
            view?.showAvailableOptions(result.relatedProducts)
        }

    }

    /**
     * Handles only selections whose tag matches the one built in `requestRelatedProducts` from the
     * view's `startTime`. If `state` has no related category, the `return` exits the whole handler
     * and the sticky event stays on the bus. Otherwise an update is sent only when the chosen ids
     * differ from the product's stock ids, and the sticky event is removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    internal fun onRelatedProductsSelected(result: ProductsSelected) {
        val view = view
        if (result.requestTag == "product_details_related_products${view?.startTime}") {
            val ids = result.ids.toList()
            state?.let {
                val relatedValues = RelatedProducts(ids, it.relatedCategory ?: return)
                val relatedIds = it.product?.stock?.productIds
                val editedData = ProductEditedData(relatedProducts = relatedValues)
                if (ids != relatedIds) {
                    sendProductUpdate(editedData)
                }
                EventBus.getDefault().removeStickyEvent(result)
            }
        }
    }

    /**
     * Sends nothing when there is no product in `state` or the edit data has no content. Success
     * and failure are reported to the repository's handlers, and the failure handler carries a
     * payload under `pendingRequests.name` for a possible retry.
     */
    fun sendProductUpdate(data: ProductEditedData) {
        val product = state?.product ?: return
        val result = PayloadResult<ProductEditedData>(pendingRequests.name, data)
        val id = product.productId
        if (!data.hasContent()) {
            return
        }
        ProductsModel.repository.updateProduct(id, data,
                ProductUpdatedHandler(id, data),
                ProductUpdateFailureHandler(id, data, result))
    }

    /**
     * Shows the placeholder before switching to the copied product.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onVariationCopyError(result: VariationCopyError) {
        if (isCurrentProduct(result.originalProductId)) {
            view?.showPlaceholder()
            onProductChanged(result.copiedProduct)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openConfirmationProductDeletionDialog(event: DeletionRequested) {
        if (isCurrentProduct(event.productId)) {
            view?.showProgress()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openImageAdding(event: ImageAddingIntention) {
        throw NullPointerException()
    }

    /**
     * Opens the category selection dialog with the product's related ids, or an empty list when
     * there is no product.
     */
    fun publishRelatedProductIds() {
        val state = state ?: return
        val isReady = state.isReady()
        val ids = state.product?.relatedIds ?: emptyList()
        val nav = NavigationHelper.instance.getModalNavigator()
        nav.showDialog(CategoriesSelectScreen3(ids, state.productId, isReady))
    }

    /**
     * Needs state, a product and an attached view, and returns silently if any is missing. It
     * redraws the variant selector with the current subtitle and ribbon settings, then runs the
     * product id lookup asynchronously with its result going to `ListLoadedHandler`.
     */
    fun saveProduct() {
        val state = state ?: return
        val product = state.product ?: return
        val view = view ?: return

        val headerParams = HeaderSectionParams(accountSettings.isProductSubtitlesEnabled(),
                accountSettings.isProductRibbonsEnabled())
        view.openVariantSelector(product, state.uploadingImages, headerParams)

        val productId = product.productId
        subscribeAsync(ListLoadedHandler(productId),
                work = ProductIdsLookup(ProductsModel.repository, productId))
    }

    /**
     * Stores the category paths and passes the ribbons a flag or null. For example, with
     * `showOnFrontPage` null (read as -1, so false) and `hasCategories` true, the xor is true, so
     * false is passed and the flag becomes false; with both false, null is passed.
     */
    fun applyCategories(categories: ProductCategories) {
        state?.categoriesPathsList = categories.categoriesPathsList
        val isShownOnFrontPage = (categories.showOnFrontPage ?: -1L) > 0L

        // The flag is passed on only when it differs from the last known value.
        val value = if (isShownOnFrontPage xor hasCategories) {
            isShownOnFrontPage
        } else {
            null
        }
        hasCategories = (categories.showOnFrontPage ?: -1L) > 0L
        view?.showRibbons(categories.categoriesPathsList, value)
    }

    /**
     * Overwrites the product, upload details and related category together; the related category
     * becomes null whenever the product or its stock is absent.
     */
    fun applyProductInfo(details: ProductDetails) {
        state?.apply {
            product = details.product
            uploadingImages = details.uploadingDetails
            relatedCategory = details.product?.stock?.relatedCategory
        }
    }

    /**
     * Uses the view's `startTime` as the id for the editor: as a string in the multilingual
     * editor, otherwise as is. Nothing opens without a view.
     */
    fun openProductDescription() {
        view?.let {
            val productId = it.startTime

            val nav = NavigationHelper.instance.getModalNavigator()
            if (isMultilingual) {
                val info = MultilingualEntityInfo(productId.toString(), DescriptionType.PRODUCT_DESCRIPTION)
                nav.showDialog(MultilingualDescriptionEditorFactoryWithoutData(info))
            } else {
                nav.showDialog(DescriptionEditorScreen(productId, null))

            }
        }
    }


    /**
     * Opens the gallery at the given position for the id taken from the view's `startTime`;
     * nothing is tracked here.
     */
    fun trackProductEvent(position: Int) {
        val view = view ?: return
        val productId = view.startTime
        val nav = NavigationHelper.instance.getModalNavigator()
        nav.showDialog(ProductGalleryScreen(position, productId))
    }

    /**
     * Caches the given product and navigates the current navigator to that product's details tab,
     * which may differ from the product being shown.
     */
    fun onProductChanged(product: Product) {
        view?.enableAddToCart()
        productRepository.cacheProduct(product)
        val nav = NavigationHelper.instance.getCurrentNavigator()
        nav.navigate(ProductDetailsTabScreen(product.productId))
    }

    /**
     * Opens the multi-select dialog only when a view is attached and the product has stock product
     * ids; the request tag must match the check in `onRelatedProductsSelected`.
     */
    fun requestRelatedProducts() {
        val view = view ?: return
        val productId = view.startTime

        val ids = state?.product?.stock?.productIds ?: return
        val requestTag = "product_details_related_products${view.startTime}"

        NavigationHelper.instance.getModalNavigator().showDialog(
                ProductSelectMultiFragmentFactory(productId, ids, requestTag))
    }

    /** Opens the product's edit menu; with no view attached nothing opens. */
    fun openEditMenu() {
        val view = view ?: return
        NavigationHelper.instance.getModalNavigator().showDialog(ProductDetailsEditMenuScreen(view.startTime))
    }

    /**
     * Clears the whole product cache, not only this product's entry, before re-rendering.
     */
    fun refreshProduct() {
        productRepository.productCache.clear()
        saveProduct()
    }

    companion object {
        /**
         * A merchant plan restriction hides the ribbons and re-renders. Other errors show the
         * error, re-render and report only when the cause is an `IOException`. The loading
         * indicator is cleared in every case.
         */
        private fun handleProductUpdateError(result: ProductUpdateError, presenter: ProductDetailsPresenter, view: ProductDetailsView) {
            when (result.getErrorType()) {
                ProductUpdateError.ErrorType.MERCHANT_PLAN_RESTRICTION -> {
                    view.hideRibbons()
                    presenter.saveProduct()
                }
                else -> {
                    if (result.error.cause is IOException) {
                        view.showError()
                        presenter.saveProduct()
                        NonFatalExceptionsManager.reportNonFatal(result.error)
                    }
                }
            }
            view.setLoading(false)
        }
    }


}
