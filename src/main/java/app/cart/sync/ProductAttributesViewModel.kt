/*
 * Drives the product attribute editor: it loads a product's attributes, keeps the user's edits in
 * state, and saves them in the background. On creation it shows the cached selected product if it
 * has this productId, then fetches the remote product and replaces both lists when it differs;
 * ProductUpdated events from the event bus do the same. dispatchIntent routes screen intents into
 * state updates, editor dialogs, navigation or one-shot actions emitted on commands. Saving runs a
 * CartSyncLambda inside runExclusive, which raises asyncTasksCounter while it runs. The view model
 * registers on the bus in init and unregisters in onCleared.
 */
package app.cart.sync

import accountsettings.AccountSettingsUpdated
import app.account2.FeatureFlags
import app.base.BaseViewModel
import app.editor.request.EditorFragmentFactory
import app.entity.ProductFieldType
import mapping.LanguageMapper
import androidx.lifecycle.viewModelScope
import app.navigation4.NavigationHelper
import app.product.event2.ProductUpdated
import app.product.model.ProductAttribute
import app.product.repository.ProductsModel
import app.util3.AppHelpers
import com.ecwid.android.features.multilingual.text.view.MultilingualEditorData
import com.ecwid.android.features.multilingual.text.view.MultilingualEntityInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.analytics4.ScanScreen
import scanner.ScannerScreen
import viewmodel.ProductAttributesIntent

class ProductAttributesViewModel(
    internal val productId: Long
) : BaseViewModel<ProductAttributesState, ProductAttributesAction>() {

    /**
     * The SupervisorJob is parented to viewModelScope's Job, so cancelling that job cancels this
     * scope, while one failing child does not cancel the others.
     */
    private val scope = AppHelpers.createScopeWithContext(
        viewModelScope,
        SupervisorJob(viewModelScope.coroutineContext[Job])
    )
    internal val productStore = ProductsModel
    private val settings = FeatureFlags
    private val eventBus = EventBus.getDefault()

    init {
        scope.launch {
            // The cached product is used only if it is this product, so the screen has data before
            // the network call returns.
            val product = productStore.selectedProduct?.takeIf { it.productId == productId }
            product?.let {
                updateState {
                    it.copy(
                        initialAttributes = product.attributes,
                        editedAttributes = product.attributes
                    )
                }
            }
            // A fetched product equal to the cached one, or a null result, leaves the state as it
            // is.
            val remoteProduct = productStore.fetchProductSuspend(productId)?.takeIf { it != product }
            remoteProduct?.let {
                updateState {
                    it.copy(
                        initialAttributes = remoteProduct.attributes,
                        editedAttributes = remoteProduct.attributes
                    )
                }
            }
        }
        // Set outside the coroutine, so it does not wait for the fetch.
        updateState { it.copy(isMultilingualStore = settings.hasMultipleLocations()) }

        // Needed for onProductUpdated to receive events; paired with unregister in onCleared.
        eventBus.register(this)
    }

    override fun createInitialState(): ProductAttributesState {
        return ProductAttributesState()
    }

    /**
     * Counts the block as a running task: the counter goes up before the block and down in
     * finally, so it returns to its earlier value whether the block finishes or throws.
     * Cancellation is rethrown so coroutine cancellation still propagates.
     */
    private suspend fun runExclusive(block: suspend () -> Unit) {
        updateState { it.copy(asyncTasksCounter = it.asyncTasksCounter + 1) }
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            // other failures are ignored; the counter is still decremented below
        } finally {
            updateState { it.copy(asyncTasksCounter = it.asyncTasksCounter - 1) }
        }
    }

    fun postEvent(event: Any) {
        eventBus.post(event)
    }

    fun emitEffect(action: ProductAttributesAction) {
        // Launched on scope so that callers that do not suspend can still emit.
        scope.launch { commands.emit(action) }
    }

    fun showEditor(attribute: ProductAttribute) {
        // Joins the product and attribute ids with a semicolon; for example, product 12 and
        // attribute 5 give "12;5".
        val entityId = "${productId};${attribute.attributeId}"
        val primaryLanguageValue = LanguageMapper.toLanguageValue(attribute.value)
        val secondaryLanguageValues = LanguageMapper.toLanguageValues(attribute.valueTranslated)
        val screen = MultilingualEntityInfo(entityId, ProductFieldType.PRODUCT_ATTRIBUTE)
        val data = MultilingualEditorData(
            screenTitle = attribute.name,
            primaryLanguageValueConstraint = MultilingualEditorData.ValueConstraint.REQUIRED_IF_SECONDARY_VALUES_NOT_EMPTY,
            primaryLanguageValue = primaryLanguageValue,
            secondaryLanguageValues = secondaryLanguageValues
        )
        val factory = EditorFragmentFactory(screen, data)
        NavigationHelper.getCurrentNavigator().showDialog(factory)
    }

    fun saveAttributes() {
        // The state snapshot taken here is both checked for changes and handed to the save task.
        val state = getState()

        // Close is emitted even when nothing changed; a save, if needed, goes on in the background
        // after the screen is asked to close.
        emitEffect(ProductAttributesAction.Close)

        // With no changes there is no task and no change to the counter.
        if (!state.hasChanges()) return

        // The store id comes from the last sticky AccountSettingsUpdated event on the default bus.
        val accountId = EventBus.getDefault().getStickyEvent(AccountSettingsUpdated::class.java)
            .accountSettings.storeId
        // The task gets the snapshot read above, so edits made after this call are not part of it.
        val task = CartSyncLambda(state, this, accountId)
        scope.launch {
            runExclusive(task)
        }
    }

    /**
     * What the screen asks, as [ProductAttributesIntent]s: back with unsaved edits shows the
     * discard dialog (Save), else leaves; cancel drops the edits; done, keep and the keyboard's
     * done save; a field gaining focus shows the editor toolbar; a click on a read-only row
     * (multilingual stores) opens that attribute's editor; typed and scanned values replace the
     * edited attribute's value.
     */
    fun dispatchIntent(intent: ProductAttributesIntent) {
        // Read once, before the when, from the current edited list.
        val attributes = getState().editedAttributes
        when (intent) {
            ProductAttributesIntent.ConfirmClose ->
                if (getState().hasChanges()) emitEffect(ProductAttributesAction.Save) else NavigationHelper.navigateBack()
            ProductAttributesIntent.Close -> {
                // The reset happens before Close is emitted, so the edits are already gone when
                // the screen reacts.
                updateState(ClearEditedAttributes)
                emitEffect(ProductAttributesAction.Close)
            }
            ProductAttributesIntent.SubmitEdit, ProductAttributesIntent.FinishEdit, ProductAttributesIntent.Save -> saveAttributes()
            ProductAttributesIntent.UpcFocusGained, ProductAttributesIntent.BrandFocusGained,
            is ProductAttributesIntent.FocusOtherAttribute -> emitEffect(ProductAttributesAction.Retry)
            // If no attribute matches, findAttribute returns null and nothing opens.
            ProductAttributesIntent.FocusUpc -> findAttribute(attributes, IsUpcPredicate)?.let { showEditor(it) }
            ProductAttributesIntent.FocusBrand -> findAttribute(attributes, BrandPredicate)?.let { showEditor(it) }
            is ProductAttributesIntent.DeleteOtherAttribute -> showEditor(intent.attribute)
            ProductAttributesIntent.ProcessBarcode -> NavigationHelper.modalNavigator.navigateTo(ScannerScreen(ScanScreen.PRODUCT))
            is ProductAttributesIntent.UpdateUpcValue -> updateState(ReplaceItemLambda(this, intent.value, IsUpcPredicate))
            is ProductAttributesIntent.UpdateBrandValue -> updateState(ReplaceItemLambda(this, intent.value, BrandPredicate))
            is ProductAttributesIntent.UpdateOtherAttribute ->
                updateState(ReplaceItemLambda(this, intent.attribute.value, SameIdAs(intent.attribute)))
            is ProductAttributesIntent.ApplyScannedBarcode ->
                intent.barcode?.let { updateState(ReplaceItemLambda(this, it.value, IsUpcPredicate)) }
        }
    }

    override fun onCleared() {
        eventBus.unregister(this)
        super.onCleared()
    }

    /**
     * Runs on the main thread. Events for other products are ignored, and a changed list
     * overwrites both lists, so any unsaved edits are lost.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProductUpdated(event: ProductUpdated) {
        if (productId != event.productId) return
        val oldAttributes = getState().initialAttributes
        val newAttributes = event.product.attributes
        if (productId == event.productId && oldAttributes != newAttributes) {
            updateState {
                it.copy(
                    initialAttributes = newAttributes,
                    editedAttributes = newAttributes
                )
            }
        }
    }

    companion object {
        /**
         * Returns the first match in list order, or null if none matches; for example, with two
         * brand rows it returns the first.
         */
        fun findAttribute(
            attributes: List<ProductAttribute>,
            predicate: (ProductAttribute) -> Boolean
        ): ProductAttribute? {
            return attributes.firstOrNull(predicate)
        }
    }
}
