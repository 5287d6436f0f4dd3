package app.product.edit

import app.analytics4.Analytics

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.account.settings2.AccountSettings
import app.dialog2.HapticType
import app.editor.request.EditorFragmentFactory
import app.editor.state.RibbonConnectionListener
import app.editor.state.RibbonLengthIds
import app.editor.state.ProductFragmentFactory
import app.editor.state.RibbonColorPickerArguments
import app.entity.ProductFieldType
import app.language.RibbonColor
import app.language.convert.AppUtils
import app.navigation4.NavigationHelper
import app.product.event2.ProductUpdated
import app.product.model.ProductEditedData
import app.product.model.Ribbon
import app.product.model.ModelMappers
import app.product.repository.ProductsModel
import app.ribbon.RibbonColorAction
import app.ribbon.RibbonColorSelected
import app.resources.StringIds
import app.resources2.IntegerIds
import com.ecwid.android.data.products.api.storage.entities.ProductRealmEntity
import com.ecwid.android.features.multilingual.text.view.MultilingualEditorData
import com.ecwid.android.features.multilingual.text.view.MultilingualEntityInfo
import kotlinx.coroutines.launch
import mapping.LanguageMapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen state for editing one product's name, subtitle, SKU and ribbon. Each edited field stays
 * null until it differs from the saved product, so null means "no change".
 */
class MultilingualEditorViewModel(
    val productId: Long,
    val session: AccountSettings,
    val router: NavigationHelper,
) : BaseViewModel<ProductDisplayState, ProductFeedback>() {

    val repository = ProductsModel.instance
    val editorState = RibbonConnectionListener()
    private val eventBus = EventBus.getDefault()

    init {
        viewModelScope.launch {
            // The cached selection is used only when it is this same product, so the screen can
            // show data before the network fetch returns.
            val cachedProduct = repository.selectedProduct
                .takeIf { it?.productId == productId }
            cachedProduct?.let { cached -> updateState { it.copy(product = cached) } }

            // A null result leaves the cached or initial product in place. An equal result is
            // skipped so the state is not emitted again for nothing.
            val freshProduct = repository.fetchProductSuspend(productId)
            if (freshProduct != null && freshProduct != cachedProduct) {
                updateState { it.copy(product = freshProduct) }
            }
        }
    }

    init {
        // Init blocks run in declaration order, so the fetch coroutine is launched before this
        // initial reducer is applied.
        updateState(ProductStateUpdater(this))
        // Paired with unregister in onCleared. Without that, the bus keeps a reference to a
        // cleared view model.
        eventBus.register(this)
    }

    /**
     * Mapped from an empty entity so that product is never null before the first load.
     */
    override fun createInitialState(): ProductDisplayState = ProductDisplayState(
        productId = productId,
        product = ModelMappers.toProduct(ProductRealmEntity(), null),
    )

    fun onEditProductName(newName: String) = updateState(NameChangeReducer(this, newName))
    fun onEditProductSubtitle(newSubtitle: String) = updateState(DescriptionChangeReducer(this, newSubtitle))
    fun onEditProductSku(newSku: String) = updateState(SubtitleChangeReducer(this, newSku))
    fun onEditProductRibbon(newRibbon: String) = updateState(CaptionChangeReducer(this, newRibbon))
    fun onSelectPrimaryLanguage(newRibbonColor: RibbonColor) = updateState(PrimaryLanguageChangeReducer(this, newRibbonColor))
    fun onSelectSecondaryLanguage(newRibbonColor: RibbonColor) = updateState(SecondaryLanguageChangeReducer(this, newRibbonColor))

    /**
     * The add-subtitle tap: a multilingual store opens the subtitle editor screen; otherwise, with
     * the subtitle feature, the subtitle field is shown and the screen is asked to edit it; without
     * the feature the screen shows its dialog.
     */
    fun onEnableSubtitle() {
        (editorState.screenLogger as Analytics.ScreenEventLogger).logEvent("add_subtitle_tap")
        with(getState()) {
            if (productSubtitleFeatureAvailable && isMultilingualStore) {
                openSubtitleEditor()
            } else if (productSubtitleFeatureAvailable) {
                // The flag is set before the event, so the field is shown when the screen focuses it.
                updateState(ClearAltFlagAction)
                emitCommand(ProductFeedback.SubtitleEditEvent)
            } else {
                emitCommand(ProductFeedback.ShowDialogEvent)
            }
        }
    }

    /**
     * Runs [block] as a background task: the task counter is up while it runs.
     */
    suspend fun runBackgroundTask(block: suspend () -> Unit) = withLoading(block)

    /**
     * Saves the ribbon with its edited color, then confirms with a haptic.
     */
    suspend fun saveRibbon() = ConfirmSuspendAction(this).invoke()

    /**
     * A color chosen in the ribbon color picker for this product becomes the edited ribbon color,
     * as a tap on one of the standard colors does.
     */
    fun onRibbonColorActionResult(action: RibbonColorAction) {
        if (action is RibbonColorSelected && action.productId == productId) {
            onSelectPrimaryLanguage(action.ribbonColor)
        }
    }

    fun onAddRibbonTap() {
        editorState.trackRibbonAdd()
        with(getState()) {
            // With ribbons available and a single language, the ribbon is edited inline. A
            // multilingual store opens a separate translation editor. Without the ribbon feature
            // the screen shows the ribbon upgrade dialog.
            if (ribbonsFeatureAvailable && !isMultilingualStore) {
                updateState(ClearFlagAction)
                emitCommand(ProductFeedback.RibbonEditEvent)
            } else if (ribbonsFeatureAvailable && isMultilingualStore) {
                onEditRibbonViewClick()
            } else {
                emitCommand(ProductFeedback.DismissEvent)
            }
        }
    }

    /** Opens the multilingual editor for the ribbon text; the text is required once translations exist. */
    fun onEditRibbonViewClick() {
        with(getState()) {
            val multilingualInfo = MultilingualEntityInfo(
                entityId = productId.toString(),
                productFieldType = ProductFieldType.PRODUCT_RIBBON,
            )

            val data = MultilingualEditorData(
                screenTitleResId = StringIds.product_display_multilingual_ribbon_page_title,
                primaryLanguageValueConstraint = MultilingualEditorData.ValueConstraint.REQUIRED_IF_SECONDARY_VALUES_NOT_EMPTY,
                maxValueLengthResId = RibbonLengthIds.max_length_ribbon_name,
                primaryLanguageValue = LanguageMapper.toLanguageValue(product.ribbon
                    ?.text),
                secondaryLanguageValues = LanguageMapper.toLanguageValues(product.optionsTranslated),
            )

            val fragmentFactory = EditorFragmentFactory(
                entityInfo = multilingualInfo,
                editorData = data
            )

            router.currentNavigator.navigate(fragmentFactory)
        }
    }

    /** Opens the ribbon color picker with the color and text the screen shows. */
    fun onCustomRibbonColorClick() {
        with(getState()) {
            router.navigator.navigate(
                ProductFragmentFactory(productId, RibbonColorPickerArguments(resolvedRibbonColorState, product.ribbon?.text))
            )
        }
    }

    fun submitIfValid() {
        // Ribbon UI flags are closed before validating, so a failed submit also leaves the ribbon
        // editor.
        updateState(ResetEditorStateAction)

        with(getState()) {
            // A name made only of whitespace counts as missing.
            val isNameValid = !resolvedName.isNullOrBlank()
            val isSkuValid = !resolvedSku.isNullOrBlank()

            // Flags are written before the early return, so errors show even when nothing is
            // saved.
            updateState(
                SetFlagsAction(
                    isNameValid = isNameValid,
                    isSkuValid = isSkuValid,
                )
            )

            if (!isNameValid || !isSkuValid) {
                return@with  // Exit early if validation fails
            }

            // Check if anything actually changed
            listOfNotNull(editedProductName, editedProductSubtitle, editedRibbonText, editedRibbonColor, editedSku)
                .takeIf { it.any() }
                ?.let {
                    // Saves the state snapshot taken at validation time. Edits made after this
                    // call are not part of this save.
                    viewModelScope.launch { saveProduct(this@with) }
                }
        }
    }

    /**
     * Opens the multilingual editor for the product name; the name is always required and its
     * length is capped by max_length_product_name.
     */
    fun onEditNameViewClick() {
        with(getState()) {
            val multilingualInfo = MultilingualEntityInfo(
                entityId = product.productId.toString(),
                productFieldType = ProductFieldType.PRODUCT_NAME,
            )

            val data = MultilingualEditorData(
                screenTitleResId = StringIds.product_details_multilingual_product_name_page_title,
                maxValueLengthResId = IntegerIds.max_length_product_name,
                primaryLanguageValueConstraint = MultilingualEditorData.ValueConstraint.ALWAYS_REQUIRED,
                primaryLanguageValue = LanguageMapper.toLanguageValue(resolvedName),
                secondaryLanguageValues = LanguageMapper.toLanguageValues(product.nameTranslated),
            )

            router.currentNavigator.navigate(
                EditorFragmentFactory(
                    entityInfo = multilingualInfo,
                    editorData = data,
                )
            )
        }
    }

    fun openSubtitleEditor() {
        with(getState()) {
            val multilingualInfo = MultilingualEntityInfo(
                entityId = product.productId.toString(),
                productFieldType = ProductFieldType.PRODUCT_SUBTITLE,
            )

            val data = MultilingualEditorData(
                screenTitleResId = StringIds.product_display_multilingual_subtitle_page_title,
                maxValueLengthResId = IntegerIds.max_length_product_subtitle,
                primaryLanguageValueConstraint = MultilingualEditorData.ValueConstraint.REQUIRED_IF_SECONDARY_VALUES_NOT_EMPTY,
                primaryLanguageValue = LanguageMapper.toLanguageValue(resolvedSubtitle),
                secondaryLanguageValues = LanguageMapper.toLanguageValues(product.descriptionTranslated),
            )

            val fragmentFactory = EditorFragmentFactory(
                entityInfo = multilingualInfo,
                editorData = data,
            )

            router.currentNavigator.navigate(fragmentFactory)
        }
    }

    // Sends a one-off command to the screen from the view model scope.
    public override fun emitCommand(command: ProductFeedback) {
        viewModelScope.launch { commands.emit(command) }
    }

    /** The edited value while it differs from the current one; null means "no change". */
    fun <T> valueIfChanged(edited: T?, current: T?): T? = if (edited == current) null else edited

    fun selectLanguageIfChanged(edited: RibbonColor?, current: RibbonColor?): RibbonColor? =
        valueIfChanged(edited, current)

    // region: onRemoveRibbon

    fun onRibbonRemove() {
        updateState(ClearPendingChangesAction)
    }

    // endregion

    // suspension functions

    suspend inline fun withLoading(crossinline block: suspend () -> Unit) {
        // Counter rather than boolean, so overlapping saves keep loading visible until the last
        // one ends. A failing block is caught, so the decrement still runs.
        updateState(IncrementPageAction)
        runCatching { block() }
        updateState(DecrementPageAction)
    }

    suspend fun saveProduct(state: ProductDisplayState) {
        withLoading {
            updateState(IncrementPageCapture(state))
            // A ribbon is sent when either its text or its color was edited. The part that was not
            // edited comes from the resolved values.
            val ribbon = if (state.editedRibbonText != null || state.editedRibbonColor != null) {
                Ribbon(
                    text = state.resolvedRibbonText.orEmpty(),
                    colorValue = state.resolvedRibbonColorState.defaultColor,
                )
            } else null

            // In a multilingual store, a blank ribbon text blanks every translation too. For
            // example, {"fr": "Neu", "de": "Neu"} becomes {"fr": "", "de": ""}. Otherwise null
            // leaves the translations out of the update.
            val translationsNeedEmpty =
                state.isMultilingualStore && ribbon?.text?.isBlank() == true
            val translatedRibbonCaption =
                if (translationsNeedEmpty) state.product.optionsTranslated.mapValues { "" } else null

            if (state.editedProductSubtitle != null) {
                editorState.trackSubtitleChange()
            }

            if (ribbon != null) {
                editorState.trackRibbonChange(RibbonColor.fromColorValue(ribbon.colorValue))
            }

            repository.updateProduct(
                productId,
                ProductEditedData(
                    ribbon = ribbon,
                    name = state.editedProductName,
                    subtitle = state.editedProductSubtitle,
                    sku = state.editedSku,
                    ribbonTranslated = translatedRibbonCaption,
                )
            ).getOrNull().let {
                // The result can be null here, because getOrNull returns null on failure. It is
                // passed on unchanged.
                updateState(UpdateStateAction(it, this))
                emitCommand(ProductFeedback.PerformFeedback(HapticType.CONFIRM))
            }
        }
    }

    /**
     * Runs on the main thread. The product is replaced only for the same id and only when its
     * content differs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProductUpdated(event: ProductUpdated) {
        val current = state.value.product
        if (current.productId == event.productId && current != event.product) {
            updateState { it.copy(product = event.product) }
            emitCommand(ProductFeedback.PerformFeedback(HapticType.CONFIRM))
        }
    }

    override fun onCleared() {
        eventBus.unregister(this)
        super.onCleared()
    }

    // Returns the new text only when it differs from the current one (a missing current text counts as empty).
    internal fun ifChanged(value: String?, compareWith: String?): String? {
        // Example: "A" against a null current text gives "A". "" against a null current text gives
        // null, so clearing an absent text is not an edit.
        return if (value == null || value == compareWith.orEmpty()) null else value
    }

    // Returns the new color only when it differs from the current one.
    internal fun ifColorChanged(value: RibbonColor?, compareWith: RibbonColor?): RibbonColor? {
        return if (value == null || value == compareWith) null else value
    }
}
