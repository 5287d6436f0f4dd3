/*
 * Hosts an editor for one text value in a primary language and a list of secondary languages,
 * driven by MultilingualEditorViewModel through an MVVM base fragment. newInstance stores the
 * entity info and editor data as arguments. The entity info is the Koin parameter for the view
 * model, and the editor data chooses single- or multi-line input and the title, and is pushed into
 * the view model on first creation only. Edits in any input are reported to the view model, and
 * renderState redraws the inputs, error text and list from each state. Done, back, cancel and
 * keyboard actions go through validate or initViews, which emit effects that handleCommand turns
 * into toolbar, keyboard, dialog and navigation changes.
 */
package com.ecwid.android.features.multilingual.text.view

import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.i_2
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import arguments.ArgDelegate
import com.ecwid.android.general.base.BaseCardWidget
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.OneLineEditView
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.mvvm.BaseMvvmFragment
import databinding.FragmentMultilingualTextEditorBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.receipt.diff.ItemDiffCallback
import app.dialog2.Haptics
import app.keyboard.KeyboardHelper
import keyboard.KeyboardHelper as FocusUtils
import keyboard.KeyboardHelper as KeyboardUtils
import locale.getLocalizedLanguageName
import multilingualtext.R
import app.navigation4.NavigationHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.account2.ResourceStrings as ResourceHelper
import app.entity.MultilingualTextAdapter
import app.entity.ProductFieldType
import app.multilingual.editor.DisplayedLanguageValue
import app.multilingual.editor.EditorEffect
import app.multilingual.editor.MultilingualTextEditorState
import app.multilingual.editor.MultilingualEditorViewModel
import app.multilingual.editor.applyEditorData
import app.multilingual.editor.submitLanguageValues
import views.ViewUtils
import common.R as CommonR

/**
 * Type arguments bind the base fragment to the state it renders, the effects it handles, its view
 * model and the generated view binding.
 */
internal class MultilingualTextEditorFragment : BaseMvvmFragment<MultilingualTextEditorState, EditorEffect, MultilingualEditorViewModel, FragmentMultilingualTextEditorBinding>() {

    companion object {

        /**
         * Bundle keys the two ArgDelegate properties read and write; the two must stay distinct or
         * one argument would overwrite the other.
         */
        private const val KEY_ENTITY_INFO = "entity_info"
        private const val KEY_EDITOR_DATA = "editor_data"

        @JvmStatic
        fun newInstance(entityInfo: MultilingualEntityInfo, editorData: MultilingualEditorData): MultilingualTextEditorFragment =
            MultilingualTextEditorFragment().apply {
                argumentEntityInfo = entityInfo
                argumentEditorData = editorData
            }
    }

    private var argumentEntityInfo: MultilingualEntityInfo? by ArgDelegate<MultilingualEntityInfo?>(KEY_ENTITY_INFO)
    private var argumentEditorData: MultilingualEditorData? by ArgDelegate<MultilingualEditorData?>(KEY_EDITOR_DATA)

    /**
     * Created lazily, so argumentEntityInfo must already be set when viewModel is first touched;
     * newInstance sets it before the fragment is used.
     */
    override val viewModel: MultilingualEditorViewModel by viewModel(
        parameters = {
            parametersOf(argumentEntityInfo)
        }
    )

    private val keyboardHelper = KeyboardHelper

    /**
     * All views are lateinit and assigned in bindViews. setupListeners also reads languageAdapter,
     * which only setupViews assigns, so setupViews must run before setupListeners or the access
     * throws.
     */
    internal lateinit var cardWidget: CardWidget
    private lateinit var primarySection: SectionWithLinearContentView
    private lateinit var singleLineEdit: OneLineEditView
    private lateinit var multilineEdit: OneLineEditView
    private lateinit var secondaryLanguagesList: RecyclerView
    private lateinit var languageAdapter: MultilingualTextAdapter

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMultilingualTextEditorBinding.inflate(inflater, container, false)

    override fun bindViews(binding: FragmentMultilingualTextEditorBinding) = binding.run {
        cardWidget = root
        primarySection = fragmentMultilingualTextEditorSectionPrimaryLanguage
        singleLineEdit = fragmentMultilingualTextEditorEditPrimaryLanguage
        multilineEdit = fragmentMultilingualTextEditorEditMultilinePrimaryLanguage
        secondaryLanguagesList = fragmentMultilingualTextEditorRecyclerViewSecondaryLanguages
    }

    override fun setupListeners(binding: FragmentMultilingualTextEditorBinding) {
        // Back and cancel both go through initViews, which shows the discard dialog, ends editing,
        // or leaves the screen depending on toolbar and state.
        cardWidget.setOnBackClickListener { initViews() }
        cardWidget.setOnEditorCancelClickListener { initViews() }
        cardWidget.setOnEditorDoneClickListener { validate() }
        val editorData = argumentEditorData
        // Picks the same input that setupViews makes visible, so listeners attach to the field the
        // user actually sees.
        val primaryInput = if (editorData?.isMultilineInputAllowed == true) multilineEdit else singleLineEdit
        primaryInput.onTextChangedListener = viewModel::onPrimaryLanguageValueChanged
        // Scrolls the card so the focused field sits at the top and shows the editor toolbar that
        // marks an editing session.
        primaryInput.onFocusGain = {
            cardWidget.scrollTo(0, primaryInput.top)
            cardWidget.showEditorToolbar()
        }
        primaryInput.onEditorActionListener = { _, _ ->
            validate()
        }
        languageAdapter.run {
            onTextChanged = { value ->
                viewModel.onSecondaryLanguageValueChanged(value)
            }
            onFocusGain = { view ->
                cardWidget.scrollTo(0, view.top)
                cardWidget.showEditorToolbar()
            }
            // Returns true after validating, which editor action handlers use to report the action
            // as handled.
            onEditorAction = { _, _ ->
                validate()
                true
            }
        }
    }

    override fun setupViews(bundle: Bundle?, binding: FragmentMultilingualTextEditorBinding) {
        val editorData = argumentEditorData
        val isMultilineMode = editorData?.isMultilineInputAllowed == true
        val primaryInput = if (isMultilineMode) multilineEdit else singleLineEdit
        val unusedInput = if (isMultilineMode) singleLineEdit else multilineEdit
        // Focuses whichever input stays visible; the other of the two is hidden just below.
        primaryInput.requestFocus()
        ViewUtils.setVisibility(View.VISIBLE, primaryInput)
        ViewUtils.hide(unusedInput)
        // The adapter gets the same multiline flag so secondary rows match the primary input
        // style.
        languageAdapter = MultilingualTextAdapter(argumentEditorData?.isMultilineInputAllowed == true)
        secondaryLanguagesList.adapter = languageAdapter
        secondaryLanguagesList.layoutManager = LinearLayoutManager(context)
        // A null type name gives false. A non-null name goes through ProductFieldType.valueOf,
        // which throws for a name that matches no constant. For example "CATEGORY_CREATION_NAME"
        // yields true and a DONE button, any other valid constant yields SAVE.
        val isCreationMode = argumentEntityInfo?.entityTypeName?.let {
            val fieldType = ProductFieldType.valueOf(it)
            fieldType == ProductFieldType.PRODUCT_CREATION_NAME ||
                fieldType == ProductFieldType.CATEGORY_CREATION_NAME
        } == true
        cardWidget.setEditorDoneButtonType(
            if (isCreationMode) {
                BaseCardWidget.EditorButtonType.DONE
            } else {
                BaseCardWidget.EditorButtonType.SAVE
            },
        )
        argumentEditorData?.run {
            // A title resource id wins over a plain title string; with neither set the card title
            // is left unchanged.
            if (screenTitleResId != null) {
                cardWidget.setTitle(screenTitleResId)
            } else {
                screenTitle?.let {
                    cardWidget.setTitle(it)
                }
            }
            // Only on first creation. After recreation the bundle is non-null and the view model
            // still holds the user's edits, which reapplying the editor data would overwrite.
            if (bundle == null) {
                viewModel.applyEditorData(this)
            }
        }
    }

    override fun handleCommand(command: EditorEffect) {
        when (command) {
            EditorEffect.CloseEffect -> {
                cardWidget.showEditorToolbar()
            }
            // Ends the editing session visually: toolbar hidden, keyboard closed, focus cleared.
            // validate emits it before submitting, initViews when nothing changed.
            EditorEffect.SaveEffect -> {
                cardWidget.hideEditorToolbar()
                activity?.let { KeyboardUtils.hideKeyboard(it) }
                FocusUtils.clearFocus(this)
            }
            EditorEffect.DiscardEffect -> {
                // Without a context (fragment detached) the effect does nothing. Keep reopens the
                // toolbar so editing continues; discard leaves the screen without submitting.
                context?.let { context ->
                    activity?.let { KeyboardUtils.hideKeyboard(it) }
                    FocusUtils.clearFocus(this)
                    MaterialAlertDialogBuilder(context, 0)
                        .setTitle(R.string.discard_dialog_title)
                        .setMessage(R.string.discard_dialog_description)
                        .setPositiveButton(CommonR.string.product_display_discard_changes_keep_button) { _, _ ->
                            cardWidget.showEditorToolbar()
                        }
                        .setNegativeButton(CommonR.string.product_display_discard_changes_discard_button) { _, _ ->
                            NavigationHelper.navigateBack()
                        }
                        .show()
                }
            }
            EditorEffect.ValidateEffect -> {
                i_2.showNetworkError()
            }
            is EditorEffect.PerformFeedbackEffect -> {
                // Plays the haptic feedback type carried by the effect on the card view.
                Haptics.performHaptic(cardWidget, command.feedbackType)
            }
        }
    }

    override fun renderState(state: MultilingualTextEditorState) {
        cardWidget.setHorizontalProgressBarVisibleElseGone(state.hasAsyncTasks)
        val editorData = argumentEditorData
        val isMultilineMode = editorData?.isMultilineInputAllowed == true
        val primaryInput = if (isMultilineMode) multilineEdit else singleLineEdit
        // The primary input shows the committed value from state, not the value being edited.
        val primaryValue = state.committedPrimaryValue
        val primaryLanguageValue = primaryValue.languageValue
        val primaryLanguageCode = primaryValue.languageCode
        val primaryLanguageName = getLocalizedLanguageName(primaryLanguageCode)
        val titleTemplate = ResourceHelper.getStringRes(CommonR.string.multilingual_main_language_label)
        // Section title is the main-language label, a space, then the localized name of the
        // primary language code.
        primarySection.setTitle("$titleTemplate $primaryLanguageName")
        primaryInput.value = primaryLanguageValue
        primaryInput.maxLength = state.maxValueLength
        // setImeHintLocales exists only from API 24, so older devices get no keyboard language
        // hint; the single language code becomes a one-locale list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val localeList = LocaleList.forLanguageTags(primaryLanguageCode)
            primaryInput.setImeHintLocales(localeList)
        }
        if (state.isPrimaryValueValid) {
            primarySection.setErrorText(null)
        } else {
            primarySection.setErrorText(CommonR.string.multilingual_error_no_text_in_main_language)
        }
        // Update secondary languages
        val secondaryLanguageHintValue = state.initialPrimaryValue.languageValue
        val languages = state.committedSecondaryValues.map { languageValue ->
            val languageName = getLocalizedLanguageName(languageValue.languageCode)
            DisplayedLanguageValue(
                languageCode = languageValue.languageCode,
                languageName = languageName,
                languageValue = languageValue.languageValue,
            )
        }
        // Old items, hint and length limit are read before the adapter fields are overwritten so
        // the diff can compare old with new.
        val oldItems = languageAdapter.items
        val oldLanguageHint = languageAdapter.hintText
        val oldMaxValueLength = languageAdapter.maxLength
        languageAdapter.hintText = secondaryLanguageHintValue
        languageAdapter.maxLength = state.maxValueLength
        val modifiedHint = oldLanguageHint != secondaryLanguageHintValue
        val modifiedMaxLength = oldMaxValueLength != state.maxValueLength
        // The third argument tells the callback whether hint or length limit changed, so rows can
        // count as changed even when their values match. Move detection is off.
        val diffResult = DiffUtil.calculateDiff(
            ItemDiffCallback(
                oldItems,
                languages,
                modifiedHint || modifiedMaxLength,
            ),
            false,
        )
        diffResult.dispatchUpdatesTo(languageAdapter)
        languageAdapter.items.run {
            // List equality decides the replace, so an identical list leaves the adapter's items
            // untouched.
            if (oldItems != languages) {
                clear()
                addAll(languages)
            }
        }
    }

    fun validate() {
        // Same creation-mode test as in setupViews, with the same throwing behaviour on an unknown
        // type name.
        val isCreationMode = argumentEntityInfo?.entityTypeName?.let {
            val fieldType = ProductFieldType.valueOf(it)
            fieldType == ProductFieldType.PRODUCT_CREATION_NAME ||
                fieldType == ProductFieldType.CATEGORY_CREATION_NAME
        } == true
        val state = viewModel.state.value
        // isBlank treats whitespace-only text as empty.
        val isPrimaryEmpty = state.editedPrimaryValue.languageValue.isBlank()
        // all is true on an empty list, so with no secondary languages
        // REQUIRED_IF_SECONDARY_VALUES_NOT_EMPTY accepts a blank primary value.
        val areSecondaryValuesEmpty = state.editedSecondaryValues.all { it.languageValue.isBlank() }
        val isPrimaryValueValid = when (state.primaryValueConstraint) {
            MultilingualEditorData.ValueConstraint.MAY_BE_EMPTY -> {
                true
            }
            MultilingualEditorData.ValueConstraint.ALWAYS_REQUIRED -> {
                !isPrimaryEmpty
            }
            MultilingualEditorData.ValueConstraint.REQUIRED_IF_SECONDARY_VALUES_NOT_EMPTY -> {
                if (areSecondaryValuesEmpty) {
                    true
                } else {
                    !isPrimaryEmpty
                }
            }
        }
        // The result is passed to the view model whether it is valid or not; nothing is submitted
        // when invalid.
        viewModel.setPrimaryValid(isPrimaryValueValid)
        if (isPrimaryValueValid) {
            viewModel.emitEffect(EditorEffect.SaveEffect)
            // With no unsaved changes nothing is submitted; creation mode leaves the screen,
            // otherwise only the SaveEffect closes editing.
            if (!state.hasUnsavedChanges) {
                NavigationHelper.takeIf { isCreationMode }?.navigateBack()
            } else {
                // Do not save the value if it was not modified unless we are in the creation mode
                val committedPrimaryValue = state.editedPrimaryValue.takeIf {
                    isCreationMode || it != state.initialPrimaryValue
                }
                val committedSecondaryValues = state.editedSecondaryValues.filter { editedSecondaryValue ->
                    if (isCreationMode) {
                        return@filter true
                    }
                    // Matched by language code. A language with no initial entry compares against
                    // null and is always kept; for example, initial "Hola" edited to "Hola" is
                    // dropped, edited to "Buenas" is kept.
                    val initialSecondaryValue = state.initialSecondaryValues.firstOrNull { it.languageCode == editedSecondaryValue.languageCode }
                    editedSecondaryValue.languageValue != initialSecondaryValue?.languageValue
                }
                viewModel.submitLanguageValues(
                    primaryValue = committedPrimaryValue,
                    secondaryValues = committedSecondaryValues,
                    modeChanged = isCreationMode,
                )
            }
        }
    }

    /**
     * Serves as the back and cancel handler set in setupListeners.
     */
    override fun initViews() {
        // Focus is cleared first so the keyboard's pending input ends before the state is checked.
        FocusUtils.clearFocus(this)
        // A visible toolbar means editing is in progress: unsaved changes ask to discard,
        // otherwise editing just ends. With the toolbar hidden the screen is left.
        if (cardWidget.isEditorToolbarVisible()) {
            val viewModel = viewModel
            if (viewModel.state.value.hasUnsavedChanges) {
                viewModel.emitEffect(EditorEffect.DiscardEffect)
            } else {
                viewModel.emitEffect(EditorEffect.SaveEffect)
            }
        } else {
            NavigationHelper.navigateBack()
        }
    }
}
