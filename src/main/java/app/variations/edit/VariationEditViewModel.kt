/*
 * Backs a screen that edits one variation of a product. It seeds state from the cached selected
 * product, loads fresh variation data, and turns the edited fields into a save request. refresh
 * either posts a stock action or goes on to buildSaveRequest, which packs the non-null edited
 * fields into VariationEditedData for saveVariation. After a load or a successful save,
 * applyImageResult merges the returned product and variation into state and clears edited values
 * that now equal the stored ones. EventBus handlers, registered in init and removed in onCleared,
 * follow image upload start, progress and deletion for this product and variation only.
 */
package app.variations.edit

import androidx.lifecycle.viewModelScope
import app.account2.ResourceStrings
import app.analytics3.ProductImageAnalytics
import app.analytics3.StockAnalytics
import app.base.BaseViewModel
import app.contracts.AccountSettings
import app.product.model.Product
import app.product.model.ProductAttribute
import app.product.repository.ProductsModel
import app.resources.StringIds
import app.rx3.ImageUploadProgress
import app.sync.callback.SyncListener
import app.variation.events.VariationImageDeletionRequested
import app.variation.events.VariationImageUploadingStarted
import com.ecwid.android.retrofit.RetrofitError
import com.ecwid.android.utils.NonFatalExceptionsManager
import kotlin.math.abs
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.slf4j.LoggerFactory
import model.VariationDetails
import model.VariationEditedData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import repository.FetchSuccessCallback
import repository.VariationService
import app.variations.edit.ProductVariationDetailsAction.Close
import app.variations.edit.ProductVariationDetailsAction.DeleteVariationImage
import app.variations.edit.ProductVariationDetailsAction.Dismiss
import app.variations.edit.ProductVariationDetailsAction.Reset
import app.variations.edit.ProductVariationDetailsAction.Retry
import app.analytics4.ScanScreen
import app.navigation4.NavigationHelper
import java.util.concurrent.Callable
import scanner.ScannerScreen

/**
 * productId and variationId pick out the variation this screen edits, and they filter every
 * incoming EventBus event.
 */
class VariationEditViewModel(
    val productId: Long,
    val variationId: Long,
    private val productsModel: ProductsModel,
    internal val variationService: VariationService,
    private val settings: AccountSettings,
    val featureFlags: SyncListener,
    private val resourceProvider: ProductImageAnalytics,
    internal val bridge: StockAnalytics
) : BaseViewModel<ProductVariationDetailsState, ProductVariationDetailsAction>() {

    /**
     * Used only to trace the EventBus handlers below.
     */
    internal val logger = LoggerFactory.getLogger("Variations")

    /** File names of the picked images, by the path of the file saved for upload. */
    val images = HashMap<String, String>()

    /** Opens the barcode scanner; the scanned UPC comes back through the shared scanner result. */
    val scanUpcCommand = Callable { NavigationHelper.modalNavigator.navigateTo(ScannerScreen(ScanScreen.VARIATION)) }

    init {
        // The subscription flag is set synchronously, before the coroutine below starts loading.
        updateState { it.copy(isRecurringSubscriptionsEnabled = settings.isRecurringSubscriptionsEnabled()) }
        viewModelScope.launch {
            val cachedProduct = productsModel.selectedProduct
            // A cached product with a different id is ignored, so data left over from another
            // product is not shown.
            val selectedProduct: Product? = cachedProduct.takeIf { it?.productId == productId }

            val cachedVariation = selectedProduct?.findVariant(variationId)
            // Both the product and its variant must be cached; otherwise state stays empty until
            // fetchVariationImage returns.
            if (selectedProduct != null && cachedVariation != null) {
                updateState {
                    it.copy(
                        product = selectedProduct,
                        productVariation = cachedVariation
                    )
                }
            }
            // The fetch runs even after a cache hit, so the cached values are then replaced with
            // fresh ones.
            fetchVariationImage()
        }
        // Registration happens after the launch, so events posted before this point are not
        // received.
        EventBus.getDefault().register(this)
    }

    override fun createInitialState(): ProductVariationDetailsState {
        return ProductVariationDetailsState()
    }

    /**
     * An edit equal to the current value counts as no edit. nullIfEqual(5, 5) gives null,
     * nullIfEqual(6, 5) gives 6, and two nulls give null.
     */
    inline fun <T : Number> nullIfEqual(value1: T?, value2: T?) =
        if (value1 == value2) {
            null
        } else {
            value1
        }

    /**
     * Null and empty count as equal. ("", null) gives null, while ("A", "") gives "A".
     */
    fun nullIfEqualStrings(string1: String?, string2: String?) =
        if ((string1 ?: "") == (string2 ?: "")) {
            null
        } else {
            string1
        }

    fun refresh() {
        val currentState = getState()

        // The error flags are cleared before a new attempt. currentState was read before this
        // update, and only its quantity is used below.
        updateState {
            it.copy(
                incorrectPriceError = false,
                incorrectSkuError = false
            )
        }
        val qty = currentState.quantity

        // Applies only when quantity is negative, the quantity was edited and the alert setting is
        // on. A quantity of -3 posts the action with 3; in any other case the save goes ahead at
        // once.
        if (qty < 0 && currentState.editedQuantity != null && settings.isNegativeStockAlertEnabled()) {
            postEvent(DeleteVariationImage(abs(qty).toLong()))
        } else {
            buildSaveRequest()
        }
    }

    fun saveVariation(edited: VariationEditedData) {
        viewModelScope.launch {
            // The counter is raised here and lowered after runCatching, so a thrown exception
            // still brings it back down.
            updateState { it.copy(asyncTasksCounter = it.asyncTasksCounter + 1) }
            runCatching {
                variationService.updateVariation(productId, variationId, edited).onSuccess {
                    updateState {
                        it.copy(
                            incorrectPriceError = false,
                            incorrectSkuError = false
                        )
                    }
                    applyImageResult(it)
                }.onFailure {
                    // The check looks at the failure's cause, not at the exception itself.
                    val isBusinessLogicError = it.cause is RetrofitError

                    // 409 Conflict
                    val isSkuConflictError =
                        (it.cause as? RetrofitError)?.statusCode == 409

                    // Branch order matters. Any failure whose cause is a RetrofitError, other than
                    // a 409 conflict, posts Reset. Other failures are reported as non-fatal.
                    when {
                        isBusinessLogicError && !isSkuConflictError -> {
                            postEvent(Reset)
                        }
                        !isSkuConflictError -> {
                            NonFatalExceptionsManager.reportNonFatal(it)
                        }
                        else -> {
                            // On a 409 the flags show which fields were in the request, not what
                            // the server reported. If both fields were sent, only Retry is posted.
                            val isIncorrectPrice = (edited.price != null)
                            val isIncorrectSku = (edited.sku != null)
                            updateState {
                                it.copy(
                                    incorrectPriceError = isIncorrectPrice,
                                    incorrectSkuError = isIncorrectSku
                                )
                            }

                            if (isIncorrectPrice) {
                                postEvent(Retry)
                            } else if (isIncorrectSku) {
                                postEvent(Dismiss)
                            }
                        }
                    }
                }
            }
            updateState { it.copy(asyncTasksCounter = it.asyncTasksCounter - 1) }
        }
    }

    fun buildSaveRequest() {
        // Close is posted before the empty check, so it goes out even when nothing was edited.
        postEvent(Close)

        val currentState = getState()
        val attributes = listOfNotNull(
            currentState.editedPrice,
            currentState.editedCompareAtPrice,
            currentState.editedWeight,
            currentState.editedSku,
            currentState.editedUpc,
            currentState.editedQuantity,
            currentState.editedWarningLimit
        )

        // Nothing edited means no request is sent.
        if (attributes.isEmpty()) {
            return
        }

        // attributes stays null unless a UPC was edited, the variation is known and the product
        // has a UPC attribute.
        val edited = VariationEditedData(
            sku = currentState.editedSku,
            price = currentState.editedPrice,
            quantity = currentState.editedQuantity,
            warningLimit = currentState.editedWarningLimit,
            weight = currentState.editedWeight,
            attributes = currentState.editedUpc?.let { upc ->
                currentState.productVariation?.let { variation ->
                    currentState.product?.attributes
                        ?.firstOrNull { attr -> attr.isUpc() }
                        ?.let { upcAttribute ->
                            val updatedUpcAttribute = ProductAttribute(
                                attributeId = upcAttribute.attributeId,
                                name = ResourceStrings.getStringRes(StringIds.variations_attribute_upc),
                                value = upc
                            )
                            // Any existing UPC entry is dropped, and the new one is appended after
                            // the remaining attributes.
                            val restAttributes = variation.attributes.filterNot {
                                it.isUpc()
                            }
                            restAttributes + updatedUpcAttribute
                        }
                }
            },
            compareToPrice = currentState.editedCompareAtPrice
        )

        saveVariation(edited)
    }

    fun postEvent(action: ProductVariationDetailsAction) {
        // Each action gets its own coroutine, so a suspended emit does not block the caller.
        viewModelScope.launch {
            commands.emit(action)
        }
    }

    private suspend fun fetchVariationImage() {
        // Turns the repository callback into a suspend call. FetchSuccessCallback receives the
        // continuation and resumes it with the result.
        val variationDetails = suspendCancellableCoroutine { cont ->
            variationService.repository.loadVariationImage(
                productId,
                variationId,
                FetchSuccessCallback(variationService, cont)
            )
        }
        applyImageResult(variationDetails)
    }

    fun applyImageResult(variationDetails: VariationDetails?) {
        updateState {
            // A null result, or null fields within it, keep the current product and variation.
            it.copy(
                product = variationDetails?.product ?: it.product,
                productVariation = variationDetails?.variation ?: it.productVariation
            )
        }
        // Runs as a separate update so the comparisons use the values just merged, and edits the
        // server now holds turn back into null.
        updateState {
            it.copy(
                editedPrice = nullIfEqual(it.editedPrice, it.price),
                editedCompareAtPrice = nullIfEqual(it.editedCompareAtPrice, it.compareAtPrice),
                editedWeight = nullIfEqual(it.editedWeight, it.weight),
                editedSku = nullIfEqualStrings(it.editedSku, it.name),
                editedUpc = nullIfEqualStrings(it.editedUpc, it.variationSku),
                editedQuantity = nullIfEqual(it.editedQuantity, it.quantity),
                editedWarningLimit = nullIfEqual(it.editedWarningLimit, it.warningLimit)
            )
        }
    }

    override fun onCleared() {
        // Unregistering stops events from reaching a cleared view model.
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    /**
     * Delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVariationImageDeletionRequested(file: VariationImageDeletionRequested) {
        viewModelScope.launch {
            // Deletions for another product or variation are ignored.
            if (file.productId != productId || file.variationId != variationId) {
                return@launch
            }
            logger.info("onVariationImageDeletionRequested(file=$file)")
            // Reloads product and variation. On success the result is merged the same way as after
            // a save; on failure Reset is posted.
            variationService.refreshProduct(productId, variationId).onSuccess { variationDetails ->
                applyImageResult(variationDetails)
            }.onFailure {
                postEvent(Reset)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVariationImageUploadProgress(event: ImageUploadProgress) {
        // Progress is ignored until an upload id has been recorded, and events for any other
        // upload id are ignored.
        if (getState().uploadingVariationImageId == null ||
            event.uploadId != getState().uploadingVariationImageId
        ) {
            return
        }

        logger.info("onVariationImageUploadProgress(event=$event)")
        updateState {
            it.copy(uploadingVariationImageProgress = event.progress)
        }
    }

    /**
     * Records the upload id so that the progress handler can match later events to this variation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVariationImageUploadStarted(event: VariationImageUploadingStarted) {
        if (event.productId != productId || event.variationId != variationId) {
            return
        }

        updateState {
            it.copy(uploadingVariationImageId = event.uploadingId)
        }
    }
}
