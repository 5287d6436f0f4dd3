/*
 * Edits a product's name, subtitle, ribbon and SKU inside a card, for the product whose id comes
 * from the fragment arguments and is passed to the Koin-provided view model. bindViews captures
 * the views, and setupListeners forwards edits, clicks and activity-scoped ribbon color results to
 * the view model. renderState redraws from each new ProductDisplayState, comparing it with the
 * last one kept in state. One-off ProductFeedback commands go to handleCommand for focus, upgrade
 * dialogs and haptics. Leaving with unsaved edits goes through a discard confirmation, and the
 * card's editor toolbar offers cancel and done.
 */
package com.ecwid.android.features.products.display.view

import dialogs.DialogUtils.createMaterialAlertDialogBuilder
import android.animation.LayoutTransition
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import arguments.LongArgumentDelegate
import com.ecwid.android.features.products.R
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.OneLineEditView
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.mvvm.BaseMvvmFragment
import com.ecwid.android.uikit.widgets.layouts.ListItemWidget
import app.contracts.ShareLauncher
import settings.ProductDisplayBinding
import dialogs.DialogManager
import com.ecwid.android.upgrade.UpgradeDialogInfo
import app.dialog2.Haptics.performHaptic
import io.reactivex.disposables.Disposable
import app.keyboard.KeyboardHelper
import kotlinx.coroutines.launch
import app.util2.KeyboardObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.product.edit.ClearPendingChangesAction
import app.product.edit.MultilingualEditorViewModel
import app.product.edit.ProductDisplayState
import app.product.edit.ProductFeedback
import app.language.RibbonColor
import app.ribbon.RibbonColorActionBase
import keyboard.hideKeyboard
import views.ViewUtils
import app.clicks.KeyboardVisibilityRef

/**
 * The four type arguments match the types taken by renderState, handleCommand, the viewModel
 * override and inflateBinding.
 */
class ProductDisplayFragment :
    BaseMvvmFragment<ProductDisplayState, ProductFeedback, MultilingualEditorViewModel, ProductDisplayBinding>() {

    /**
     * Shares both the help article strings and the product image URL from the preview menu item.
     */
    val commonService: ShareLauncher by inject()

    /**
     * Only used to show the subtitle and ribbon upgrade dialogs in handleCommand.
     */
    private val dialogService: DialogManager by inject()

    /**
     * Read from the fragment arguments under "product_id". It falls back to 0 when absent, and
     * that value is what reaches the view model.
     */
    var argumentProductId: Long by LongArgumentDelegate("product_id", 0L)

    /**
     * The view model is built with the product id as its parameter, so the arguments must hold the
     * id before viewModel is first touched.
     */
    override val viewModel: MultilingualEditorViewModel by viewModel {
        parametersOf(argumentProductId)
    }

    /**
     * These views are assigned only in bindViews. Touching any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var card: CardWidget
    lateinit var addRibbonButton: Button
    lateinit var addSubtitleButton: Button
    lateinit var contentLayout: LinearLayout
    lateinit var nameEditor: OneLineEditView
    lateinit var nameView: OneLineView
    lateinit var subtitleEditor: OneLineEditView
    lateinit var subtitleView: OneLineView
    lateinit var ribbonNameEditor: OneLineEditView
    lateinit var ribbonNameView: OneLineView
    lateinit var skuEditor: OneLineEditView
    /**
     * The five fixed pickers map to Orange, Red, Blue, Teal and Purple in both setupListeners and
     * renderState. The custom picker displays the edited ribbon color and hands its click to the
     * view model.
     */
    lateinit var ribbonColorPickerOne: RibbonColorPickerView
    lateinit var ribbonColorPickerTwo: RibbonColorPickerView
    lateinit var ribbonColorPickerThree: RibbonColorPickerView
    lateinit var ribbonColorPickerFour: RibbonColorPickerView
    lateinit var ribbonColorPickerFive: RibbonColorPickerView
    lateinit var ribbonColorPickerCustom: RibbonColorPickerView
    lateinit var addButtonsSection: SectionWithLinearContentView
    lateinit var nameSection: SectionWithLinearContentView
    lateinit var ribbonsSection: SectionWithLinearContentView
    lateinit var skuSection: SectionWithLinearContentView
    /**
     * Each of these shares its own help article string through commonService.
     */
    lateinit var learnMoreRibbonArticle: ListItemWidget
    lateinit var learnMoreSkuArticle: ListItemWidget
    lateinit var learnMoreSubtitleArticle: ListItemWidget

    /**
     * Activity-scoped, so it outlives this fragment's view and is shared with anything else in the
     * same activity that requests RibbonColorActionBase. It is lazy so that requireActivity runs
     * only on first use, in setupListeners.
     */
    private val sharedViewModel by lazy { ViewModelProvider(requireActivity())[RibbonColorActionBase::class.java] }

    private val keyboardHelper = KeyboardHelper

    /**
     * Keyboard height subscription. It is replaced on every setupListeners call and disposed in
     * onDestroy.
     */
    private var subscription: Disposable? = null

    /**
     * Last rendered state, which renderState compares against to skip unchanged work. Null means
     * nothing has been rendered yet, so every comparison counts as a change.
     */
    internal var state: ProductDisplayState? = null

    /**
     * With edited fields pending, the user must confirm the discard first and stays on the screen.
     * Otherwise the keyboard is hidden and the router navigates back.
     */
    override fun initViews() {
        if (state?.hasEditedFields == true) confirmDiscardChanges()
        else {
            hideKeyboard()
            viewModel.router.navigateBack()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ProductDisplayBinding =
        ProductDisplayBinding.inflate(inflater, container, false)

    /**
     * Reassigns every lateinit view from the new binding, so references left from a previous view
     * are replaced.
     */
    override fun bindViews(viewBinding: ProductDisplayBinding) {
        // A new view has not rendered any state yet.
        state = null
        card = viewBinding.fragmentProductDisplayCard
        contentLayout = viewBinding.fragmentProductDisplayContent
        nameSection = viewBinding.fragmentProductDisplaySectionProductNameAndSubtitle
        nameEditor = viewBinding.fragmentProductDisplayEditTextProductName
        nameView = viewBinding.fragmentProductDisplayViewTextProductName
        subtitleEditor = viewBinding.fragmentProductDisplayEditTextProductSubtitle
        subtitleView = viewBinding.fragmentProductDisplayViewTextProductSubtitle
        addButtonsSection = viewBinding.fragmentProductDisplaySectionAddButtons
        addSubtitleButton = viewBinding.fragmentProductDisplayButtonAddSubtitle
        addRibbonButton = viewBinding.fragmentProductDisplayButtonAddRibbon
        ribbonsSection = viewBinding.fragmentProductDisplaySectionRibbons
        ribbonNameEditor = viewBinding.fragmentProductDisplayEditTextRibbonName
        ribbonNameView = viewBinding.fragmentProductDisplayViewTextRibbonName
        ribbonColorPickerOne = viewBinding.fragmentProductDisplayRibbonColorOne
        ribbonColorPickerTwo = viewBinding.fragmentProductDisplayRibbonColorTwo
        ribbonColorPickerThree = viewBinding.fragmentProductDisplayRibbonColorThree
        ribbonColorPickerFour = viewBinding.fragmentProductDisplayRibbonColorFour
        ribbonColorPickerFive = viewBinding.fragmentProductDisplayRibbonColorFive
        ribbonColorPickerCustom = viewBinding.fragmentProductDisplayRibbonColorCustom
        skuSection = viewBinding.fragmentProductDisplaySectionSku
        skuEditor = viewBinding.fragmentProductDisplayEditTextSku
        learnMoreSubtitleArticle = viewBinding.fragmentProductDisplaySectionLearnMoreArticleSubtitle
        learnMoreRibbonArticle = viewBinding.fragmentProductDisplaySectionLearnMoreArticleRibbon
        learnMoreSkuArticle = viewBinding.fragmentProductDisplaySectionLearnMoreArticleSku
    }

    /**
     * Text changes are forwarded to the view model, which holds the draft values; renderState then
     * writes the resolved values back into the editors.
     */
    override fun setupListeners(viewBinding: ProductDisplayBinding) {
        card
            .setOnBackClickListener { onBackPressed() }
        card
            .setOnEditorCancelClickListener { confirmDiscardChanges() }
        card
            .setOnEditorDoneClickListener { onEditorDoneButtonClick() }
        card
            .setNavigationToolbarMenuItemClickListener { onPreviewMenuItemClick() }
        contentLayout
            .setOnClickListener { dismissKeyboard() }
        subtitleEditor
            .onTextChangedListener = viewModel::onEditProductSubtitle
        nameEditor
            .onTextChangedListener = viewModel::onEditProductName
        skuEditor
            .onTextChangedListener = viewModel::onEditProductSku
        ribbonNameEditor
            .onTextChangedListener = viewModel::onEditProductRibbon
        // The IME action, like gaining focus below, only brings up the card's editor toolbar
        // through dismissKeyboard; it does not hide the soft keyboard.
        subtitleEditor
            .onEditorActionListener = ::defaultEditorActionListener
        nameEditor
            .onEditorActionListener = ::defaultEditorActionListener
        skuEditor
            .onEditorActionListener = ::defaultEditorActionListener
        ribbonNameEditor
            .onEditorActionListener = ::defaultEditorActionListener
        subtitleEditor
            .onFocusGain = { dismissKeyboard() }
        nameEditor
            .onFocusGain = { dismissKeyboard() }
        skuEditor
            .onFocusGain = { dismissKeyboard() }
        ribbonNameEditor
            .onFocusGain = { dismissKeyboard() }
        nameView
            .setOnClickListener { viewModel.onEditNameViewClick() }
        subtitleView
            .setOnClickListener { viewModel.openSubtitleEditor() }
        ribbonNameView
            .setOnClickListener { viewModel.onEditRibbonViewClick() }
        addSubtitleButton
            .setOnClickListener { viewModel.onEnableSubtitle() }
        addRibbonButton
            .setOnClickListener { viewModel.onAddRibbonTap() }
        ribbonsSection
            .onTitleActionClick = { viewModel.onRibbonRemove() }
        // The five fixed pickers pass a preset color; the custom picker leaves the choice to the
        // view model.
        ribbonColorPickerOne
            .setOnClickListener { onRibbonColorClick(RibbonColor.Orange) }
        ribbonColorPickerTwo
            .setOnClickListener { onRibbonColorClick(RibbonColor.Red) }
        ribbonColorPickerThree
            .setOnClickListener { onRibbonColorClick(RibbonColor.Blue) }
        ribbonColorPickerFour
            .setOnClickListener { onRibbonColorClick(RibbonColor.Teal) }
        ribbonColorPickerFive
            .setOnClickListener { onRibbonColorClick(RibbonColor.Purple) }
        ribbonColorPickerCustom
            .setOnClickListener { viewModel.onCustomRibbonColorClick() }
        learnMoreSubtitleArticle
            .setOnClickListener { shareArticle(R.string.product_display_article_subtitle) }
        learnMoreRibbonArticle
            .setOnClickListener { shareArticle(R.string.product_display_article_ribbon) }
        learnMoreSkuArticle
            .setOnClickListener { shareArticle(R.string.product_display_article_sku) }

        // Disposing first keeps a single keyboard height subscription when the view is recreated
        // and listeners are set up again.
        subscription?.dispose()
        subscription = KeyboardObserver
            .keyboardHeightChanges(card)
            .subscribe(KeyboardVisibilityRef(this)::invoke)

        // Results from the activity-scoped ribbon color picker
        val sharedViewModel = sharedViewModel
        // Capturing the view lifecycle owner ties the collector to this view. Collection stops
        // below STARTED, restarts when the view is started again, and ends when the view is
        // destroyed.
        val viewLifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedViewModel.events.collect { viewModel.onRibbonColorActionResult(it) }
            }
        }
    }

    override fun populateMenus(savedInstanceState: Bundle?, viewBinding: ProductDisplayBinding) {
        card
            .inflateNavigationMenu(
                R.menu.menu_product_display,
                R.id.menu_product_display_preview,
            )
        // Only applies when the content layout already has a LayoutTransition. CHANGING animates
        // layout changes not caused by children appearing or disappearing.
        contentLayout.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
    }

    override fun handleCommand(event: ProductFeedback) {
        when (event) {
            // Focus and keyboard come first, then dismissKeyboard shows the card's editor toolbar;
            // RibbonEditEvent below does the same for the ribbon editor.
            ProductFeedback.SubtitleEditEvent -> {
                subtitleEditor.requestFocus()
                keyboardHelper.showKeyboardForOneLineEdit(subtitleEditor)
                dismissKeyboard()
            }
            ProductFeedback.RibbonEditEvent -> {
                ribbonNameEditor.requestFocus()
                keyboardHelper.showKeyboardForOneLineEdit(ribbonNameEditor)
                dismissKeyboard()
            }
            // Both upgrade dialogs hide the keyboard first. This event shows the subtitle upgrade
            // info, and DismissEvent shows the ribbon one.
            ProductFeedback.ShowDialogEvent -> {
                hideKeyboard()
                dialogService.showUpgradeDialog(requireActivity(), UpgradeDialogInfo.ProductSubtitle.instance)
            }
            ProductFeedback.DismissEvent -> {
                hideKeyboard()
                dialogService.showUpgradeDialog(requireActivity(), UpgradeDialogInfo.ProductRibbon.instance)
            }
            is ProductFeedback.PerformFeedback -> performHaptic(card, event.feedback)
            // Not sent by this screen's view model.
            ProductFeedback.SubmitEvent, ProductFeedback.CancelEvent -> Unit
        }
    }

    /**
     * There are two kinds of update here. Editor values and most visibility are applied on every
     * state. Titles, helper or error text, ribbon section visibility, the progress bar and focus
     * change only when the relevant flag differs from the previous state. On the first render
     * state is null, so each null-versus-Boolean check is true and all of them run.
     */
    override fun renderState(state: ProductDisplayState) {
        if (this.state?.subtitleEnabled != state.subtitleEnabled) {
            nameSection.setTitle(
                if (state.subtitleEnabled) R.string.product_display_name_subtitle_section_title
                else R.string.product_name
            )
        }
        // Name & Subtitle
        val isSubtitleEnabled = state.subtitleEnabled
        val isMultilingualStore = state.isMultilingualStore
        val productName = state.resolvedName
        // Multilingual stores show the name read-only in nameView, whose click goes to the view
        // model. Single-language stores edit it inline in nameEditor.
        if (isMultilingualStore) nameView.updateTitle(productName, null)
        else nameEditor.value = productName.orEmpty()
        ViewUtils.setVisibleOrGone(nameEditor, !isMultilingualStore)
        ViewUtils.setVisibleOrGone(nameView, isMultilingualStore)
        val productSubtitle = state.resolvedSubtitle
        if (isMultilingualStore) subtitleView.updateTitle(productSubtitle, null)
        else subtitleEditor.value = productSubtitle.orEmpty()
        // Both subtitle views stay gone while the subtitle is disabled. Otherwise the multilingual
        // flag picks the view or the editor, as for the name.
        ViewUtils.setVisibleOrGone(subtitleEditor, isSubtitleEnabled && !isMultilingualStore)
        ViewUtils.setVisibleOrGone(subtitleView, isSubtitleEnabled && isMultilingualStore)

        // This also counts as changed when the subtitle toggles, so the helper text switches
        // descriptions even without an error change. Example: the subtitle is just enabled and
        // there is no error, so the helper becomes the name-and-subtitle description.
        val showEmptyNameErrorChanged = this.state?.showEmptyProductNameError != state.showEmptyProductNameError ||
            this.state?.subtitleEnabled != isSubtitleEnabled
        val nameSectionDescription = if (isSubtitleEnabled) R.string.product_display_name_subtitle_section_description
        else R.string.product_name_naming_info
        // When neither flag changed, the current error or helper text is left as it is.
        if (showEmptyNameErrorChanged && state.showEmptyProductNameError) nameSection.setErrorText(R.string.error_product_name_is_empty)
        else if (showEmptyNameErrorChanged && !state.showEmptyProductNameError) nameSection.setHelperText(nameSectionDescription)

        // Add Ribbon and Subtitle buttons
        val isRibbonsFeatureAvailable = state.ribbonsFeatureAvailable
        // The section stays visible while either add button is visible, and hides once both the
        // subtitle and ribbons are enabled.
        ViewUtils.setVisibleOrGone(addButtonsSection, !isSubtitleEnabled || !isRibbonsFeatureAvailable)
        ViewUtils.setVisibleOrGone(addSubtitleButton, !isSubtitleEnabled)
        ViewUtils.setVisibleOrGone(addRibbonButton, !isRibbonsFeatureAvailable)

        // Ribbons section
        if (this.state?.ribbonsFeatureAvailable != isRibbonsFeatureAvailable) {
            ViewUtils.setVisibleOrGone(ribbonsSection, isRibbonsFeatureAvailable)
        }

        // Ribbon
        val isMultilingual = state.isMultilingualStore
        val ribbonText = state.resolvedRibbonText
        if (isMultilingual) ribbonNameView.updateTitle(ribbonText, null)
        else ribbonNameEditor.value = ribbonText.orEmpty()
        ViewUtils.setVisibleOrGone(ribbonNameView, isMultilingual)
        ViewUtils.setVisibleOrGone(ribbonNameEditor, !isMultilingual)
        // Each picker is marked selected when its color equals resolvedRibbonColorState. The
        // custom picker shows resolvedEditedRibbonColor, so if that equals a preset such as Orange
        // and Orange is the state, both the Orange picker and the custom picker show as selected.
        mapOf(
            ribbonColorPickerOne to RibbonColor.Orange,
            ribbonColorPickerTwo to RibbonColor.Red,
            ribbonColorPickerThree to RibbonColor.Blue,
            ribbonColorPickerFour to RibbonColor.Teal,
            ribbonColorPickerFive to RibbonColor.Purple,
            ribbonColorPickerCustom to state.resolvedEditedRibbonColor,
        ).forEach { (picker, color) ->
            picker.setRibbonColor(color, color == state.resolvedRibbonColorState)
        }

        // SKU
        skuEditor.value = state.resolvedSku.orEmpty()
        // The SKU text is written on every render just above; only the swap between error and
        // helper text waits for the flag to change.
        if (this.state?.showEmptySkuError != state.showEmptySkuError) {
            if (state.showEmptySkuError) {
                skuSection.setErrorText(R.string.error_product_name_is_sku)
            } else {
                skuSection.setHelperText(R.string.product_name_and_sku_info_sku)
            }
        }

        // The progress bar is toggled only when the background task flag changes.
        if (this.state?.hasBackgroundTasks != state.hasBackgroundTasks) {
            card.setHorizontalProgressBarVisibleElseGone(state.hasBackgroundTasks)
        }

        // Focus moves only when an error newly appears, not on every render while it stays shown.
        // When both errors appear in the same state, the name error wins.
        val focusToName = state.showEmptyProductNameError &&
            this.state?.showEmptyProductNameError != state.showEmptyProductNameError
        val focusToSku = state.showEmptySkuError && this.state?.showEmptySkuError != state.showEmptySkuError

        if (focusToName) {
            nameEditor.requestFocus()
            keyboardHelper.showKeyboardForOneLineEdit(nameEditor)
            dismissKeyboard()
        } else if (focusToSku) {
            skuEditor.requestFocus()
            keyboardHelper.showKeyboardForOneLineEdit(skuEditor)
            dismissKeyboard()
        }

        // Stored last so that every comparison above used the previous state.
        this.state = state
    }

    /**
     * Both parameters are ignored; any editor action just shows the editor toolbar.
     */
    internal fun defaultEditorActionListener(actionId: Int?, event: KeyEvent?) {
        dismissKeyboard()
    }

    /**
     * Only shows the card's editor toolbar; it is reached from focus gain, editor actions, content
     * taps and the edit feedback events.
     */
    internal fun dismissKeyboard() {
        card.showEditorToolbar()
    }

    /**
     * Reached from the toolbar's cancel and from initViews. It hides the keyboard, then either
     * asks first or clears pending changes at once.
     */
    internal fun confirmDiscardChanges() {
        hideKeyboard()
        val hasEditedFields = state?.hasEditedFields
        // With no attached context nothing happens, apart from hiding the keyboard above.
        val context = context ?: return
        // Keep closes the dialog with no change. Discard hides the toolbar and sends
        // ClearPendingChangesAction, the same as the branch with no edits.
        if (hasEditedFields == true) {
            createMaterialAlertDialogBuilder(context)
                .setMessage(R.string.product_display_discard_changes)
                .setPositiveButton(R.string.product_display_discard_changes_keep_button) { _, _ -> }
                .setNegativeButton(R.string.product_display_discard_changes_discard_button) { _, _ ->
                    card.hideEditorToolbar()
                    viewModel.updateState(ClearPendingChangesAction)
                }
                .show()
        } else {
            card.hideEditorToolbar()
            hideKeyboard()
            viewModel.updateState(ClearPendingChangesAction)
        }
    }

    /**
     * If submitIfValid leads to a state with a new empty-name or SKU error, renderState moves
     * focus to that editor.
     */
    internal fun onEditorDoneButtonClick() {
        card.hideEditorToolbar()
        hideKeyboard()
        viewModel.submitIfValid()
    }

    /**
     * Shares the help article link; skipped while the fragment is detached.
     */
    private fun shareArticle(textId: Int) {
        val articleText = getString(textId)
        activity?.let { commonService.share(it, articleText) }
    }

    private fun onPreviewMenuItemClick() {
        // Nothing happens unless the rendered state has a product with an image URL. The URL is
        // passed to commonService.share.
        val url = state?.product?.imageUrl ?: return
        hideKeyboard()
        commonService.share(requireActivity(), url)
    }

    fun onRibbonColorClick(ribbonColor: RibbonColor) {
        hideKeyboard()
        val viewModel = viewModel
        // Reads the view model's current state rather than this.state to choose between the two
        // branches.
        val ribbonText = viewModel.state.value.resolvedRibbonText
        if (ribbonText.isNullOrBlank()) {
            viewModel.onSelectPrimaryLanguage(ribbonColor)
        } else {
            // A ribbon that already has text is saved right away
            viewModel.onSelectSecondaryLanguage(ribbonColor)
            val saveRibbon: suspend () -> Unit = { viewModel.saveRibbon() }
            // Launched in viewModelScope, so the save is tied to the view model's lifetime rather
            // than to this fragment's view.
            viewModel.viewModelScope.launch { viewModel.runBackgroundTask(saveRibbon) }
        }
    }

    /**
     * Disposes the keyboard subscription before the base teardown; the same disposal also runs at
     * the start of each setupListeners call.
     */
    override fun onDestroy() {
        subscription?.dispose()
        super.onDestroy()
    }

    companion object
}
