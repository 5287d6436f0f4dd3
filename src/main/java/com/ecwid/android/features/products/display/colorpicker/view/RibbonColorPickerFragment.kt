/*
 * Lets the user pick a ribbon color from a grid of preset colors or by typing a hex code, with a
 * tinted preview drawn beside the input. On binding, it seeds the controller's state with the
 * argument color and fills the input with that color's RGBA hex. After that, renderState redraws
 * the input, preview, grid selection and error text from each new state, and keeps the previous
 * state to spot changes. applyColorCode validates the edited code and either sets or saves the
 * color. SetRibbonColorResult commands are forwarded to an activity-scoped view model.
 */
package com.ecwid.android.features.products.display.colorpicker.view

import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import color.ConvertibleColor
import app.ribbon.colorpicker.ColorNameSubmitAction
import app.ribbon.colorpicker.ColorSelectionHandler
import app.ribbon.colorpicker.DiscardChangesAction
import colorpicker.FocusChangeAction
import app.ribbon.colorpicker.InitViewsAction
import app.ribbon.colorpicker.ApplyColorCodeAction
import colorpicker.KeepChangesAction
import app.ribbon.colorpicker.KeyEventApplyColorCodeAction
import app.ribbon.colorpicker.RibbonColorAdapter
import app.ribbon.colorpicker.RibbonColors
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.ecwid.android.mvvm.BaseMvvmFragment
import app.resources2.DrawableIds
import arguments.IntArgumentDelegate
import arguments.LongArgumentDelegate
import arguments.StringArgumentDelegate
import keyboard.hideKeyboard
import app.keyboard.KeyboardHelper
import ui.listeners.ActionClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.editor.state.ProductDisplayLayoutIds
import recycler.applyListDefaults
import app.account2.ResourceStrings
import app.ribbon.ClearStateLambda
import app.ribbon.RibbonColorActionBase
import app.ribbon.RibbonColorController
import app.ribbon.RibbonColorPickerState
import app.ribbon.SetDefaultColorLambda
import app.ribbon.RibbonColorResult
import app.ribbon.SetRibbonColorResult
import app.ribbon.UpdateErrorCounterLambda
import app.language.RibbonColor
import settings.SettingsFormBinding
import app.resources.StringIds
import dialogs.DialogUtils as Helpers
import app.dialog2.TextChangeListener
import views.setOnDoneListener
import views.updateText
import widgets.DrawablePosition
import widgets.setCompoundDrawable

class RibbonColorPickerFragment : BaseMvvmFragment<RibbonColorPickerState, RibbonColorResult, RibbonColorController, SettingsFormBinding>() {

  companion object

  /**
   * The product id reaches the controller through Koin parameters, the ribbon color seeds both the
   * default state and the initial input text, and the ribbon text decides in applyColorCode
   * whether the color is set or saved.
   */
  var argumentProductId by LongArgumentDelegate("product_id", 0L)
  var argumentRibbonColor by IntArgumentDelegate("ribbon_color", -1)
  var argumentRibbonText by StringArgumentDelegate("ribbon_text")

  /**
   * Stays null until the first renderState call. It is used to detect error counter changes, and
   * initViews and showDiscardChangesDialog read its hasEditedCode.
   */
  private var lastState: RibbonColorPickerState? = null

  lateinit var cardWidget: CardWidget
  private lateinit var container: LinearLayout
  private lateinit var section: SectionWithLinearContentView
  private lateinit var colorCodeInput: EditText
  private lateinit var colorsList: RecyclerView

  /**
   * Koin builds the controller with argumentProductId, so that argument must already be set when
   * the view model is first accessed.
   */
  override val viewModel by viewModel<RibbonColorController> { parametersOf(argumentProductId) }
  /**
   * Scoped to the activity, so other fragments of the same activity get this same instance. Being
   * lazy, requireActivity runs only on first use.
   */
  private val ribbonColorAction by lazy { ViewModelProvider(requireActivity()).get(RibbonColorActionBase::class.java) }

  private val keyboardHelper = KeyboardHelper
  private val colorAdapter = RibbonColorAdapter()

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsFormBinding {
    val view = inflater.inflate(ProductDisplayLayoutIds.fragment_ribbon_color_picker, container, false)
    return SettingsFormBinding.bind(view)
  }

  override fun bindViews(binding: SettingsFormBinding) {
    cardWidget = binding.secondCard
    this.container = binding.container

    section = binding.section
    colorCodeInput = binding.inputField
    colorsList = binding.itemList
  }

  /**
   * Each listener object receives this fragment, so the back, cancel, done, focus, keyboard-done,
   * text-change and grid-selection events are handled through the fragment's members.
   */
  override fun setupViews(binding: SettingsFormBinding) {
    cardWidget.setOnBackClickListener(InitViewsAction(this))
    cardWidget.setOnEditorCancelClickListener(DiscardChangesAction(this))
    cardWidget.setOnEditorDoneClickListener(ApplyColorCodeAction(this))
    colorCodeInput.setOnFocusChangeListener(FocusChangeAction(this))
    colorCodeInput.setOnDoneListener(KeyEventApplyColorCodeAction(this))
    colorCodeInput.addTextChangedListener(TextChangeListener(colorCodeInput, ColorNameSubmitAction(this)))
    colorAdapter.onColorSelected = ColorSelectionHandler(this)
  }

  override fun onBindingReady(savedInstanceState: Bundle?, binding: SettingsFormBinding) {
    viewModel.updateState(SetDefaultColorLambda(argumentRibbonColor))

    container.setOnClickListener(ActionClickListener(this, 3))

    // Shows the preset colors eight per row.
    colorsList.layoutManager = GridLayoutManager(context, 8)
    colorsList.adapter = colorAdapter

    colorsList.applyListDefaults()

    // The whole color list is replaced, so the full data set is refreshed.
    colorAdapter.colorIds = RibbonColors.colorIds
    colorAdapter.notifyDataSetChanged()

    val ribbonColor = argumentRibbonColor
    // Turns the ARGB int argument into an RGBA hex string, the same format the input uses
    // everywhere else.
    val editedColor = ConvertibleColor
            .ColorFactory
            .fromArgb(ribbonColor, ConvertibleColor.ColorFormat.ARGB)
            .toHexString(ConvertibleColor.ColorFormat.RGBA)

    colorCodeInput.updateText(editedColor)
  }

  override fun handleCommand(event: RibbonColorResult) {
    when (event) {
      is SetRibbonColorResult -> ribbonColorAction.postResult(event.ribbonColorAction)
      else -> {}
    }
  }

  override fun renderState(state: RibbonColorPickerState) {
    val lastState = this.lastState

    // region color information
    val effectiveColor = state.effectiveColor

    cardWidget.setHorizontalProgressBarVisibleElseGone(state.hasTasks)

    // Fallback color derived from the effective color. It is used for the input text when nothing
    // is edited and for the preview when the edited code can't be parsed.
    val defaultColor = RibbonColor.RibbonColorHelper.defaultColor(effectiveColor)
    val defaultColorCode = ConvertibleColor
            .ColorFactory
            .fromArgb(defaultColor, ConvertibleColor.ColorFormat.ARGB)
            .toHexString(ConvertibleColor.ColorFormat.RGBA)

    val editedColorCode = state.editedRibbonColorCode
    val editedInputColorCode = editedColorCode ?: defaultColorCode
    // Null when there is no edited code or it fails to parse as RGBA hex. In that case the preview
    // below tints with the default color.
    val editedArgbColor = ConvertibleColor
            .ColorFactory
            .parseHexOrNull(editedColorCode, ConvertibleColor.ColorFormat.RGBA)
            ?.toFormat(ConvertibleColor.ColorFormat.ARGB)
    // endregion

    // region default input color code
    colorCodeInput.updateText(editedInputColorCode)
    // endregion

    // region show and update the color code preview
    val previewImageBorder = ResourceStrings
            .getDrawable(DrawableIds.vec_ribbon_color_picker_color_preview_border)

    // The preview is rebuilt only when both drawables load. Otherwise the input keeps whatever
    // compound drawable it had.
    if (previewImageBorder != null) {
      val previewImage = ResourceStrings
              .getDrawable(DrawableIds.vec_ribbon_color_picker_color_preview)

      if (previewImage != null) {
        val drawable = previewImage.apply {
          val color = editedArgbColor ?: RibbonColor.RibbonColorHelper.defaultColor(effectiveColor)
          setTint(color)
        }

        // The tinted fill is the lower layer and the border is drawn over it, so the border itself
        // is not tinted.
        val resultImage = LayerDrawable(arrayOf(drawable, previewImageBorder))
        colorCodeInput.setCompoundDrawable(DrawablePosition.DRAWABLE_LEFT, resultImage)
      }
    }
    // endregion

    if (colorAdapter.selectedColor != effectiveColor) {
      // The grid is refreshed only when the selection actually changes, not on every render.
      colorAdapter.selectedColor = effectiveColor
      colorAdapter.notifyDataSetChanged()
    }

    // True on the first render and whenever the counter moves. For example, a counter going from 1
    // to 2 with hasErrors set re-shows the error and refocuses the input, even though the error
    // text itself is the same. An unchanged counter leaves the error text as it was.
    val errorCountChanged = lastState == null || state.incorrectColorCodeErrorsCounter != lastState.incorrectColorCodeErrorsCounter
    val hasErrors = state.hasErrors
    val shouldFocusPickerInput = errorCountChanged && hasErrors

    if (errorCountChanged) {
      val errorText = when {
        hasErrors -> ResourceStrings.getStringRes(StringIds.incorrect_ribbon_color_code)
        else -> null
      }

      section.setErrorText(errorText)
    }

    // Puts the cursor in the input, opens the keyboard and shows the editor toolbar so the user
    // can correct the code right away.
    if (shouldFocusPickerInput) {
      val pickerInput = colorCodeInput

      pickerInput.requestFocus()
      keyboardHelper.showKeyboard(pickerInput)

      cardWidget.showEditorToolbar()
    }

    // Stored last, so that the comparisons above use the previous state.
    this.lastState = state
  }

  /**
   * With no rendered state yet, or no edited code, the screen navigates back directly. Otherwise
   * the user is asked whether to discard the edit.
   */
  override fun initViews() {
    val lastState = this.lastState

    if (lastState?.hasEditedCode == true) {

      // show DiscardChanges dialog
      showDiscardChangesDialog()
    } else {
      // close the screen without changes
      hideKeyboard(this)
      viewModel.navigateBack()
    }
  }

  // region dialogs

  fun showDiscardChangesDialog() {
    // The keyboard is hidden before the context check, so it closes even when the fragment has no
    // context and no dialog is shown.
    hideKeyboard(this)

    val lastState = this.lastState
    val hasEditedCode = lastState?.hasEditedCode

    val ctx = context ?: return
    // With no edited code, the state is cleared at once without asking.
    if (hasEditedCode == true) {
      Helpers.createMaterialAlertDialogBuilder(ctx)
        .setMessage(StringIds.product_display_discard_changes)
        .setPositiveButton(StringIds.product_display_discard_changes_keep_button, KeepChangesAction(this))
        .setNegativeButton(StringIds.product_display_discard_changes_discard_button) { _, _ ->
          cardWidget.hideEditorToolbar()
          // Discarding resets the controller state, which drops the edited code.
          viewModel.updateState(ClearStateLambda)
        }
        .show()
    } else {
      cardWidget.hideEditorToolbar()
      hideKeyboard(this)
      viewModel.updateState(ClearStateLambda)
    }
  }

  // endregion

  fun applyColorCode() {
    // Reads the edited code from the view model's current state rather than lastState.
    cardWidget.hideEditorToolbar()
    hideKeyboard(this)

    val text = argumentRibbonText

    val state = viewModel.state.value
    val editedColorCode = state.editedRibbonColorCode

    if (editedColorCode != null) {
      val hexCode = editedColorCode.trim()

      // Trims whitespace and collapses any leading '#' characters into exactly one. For example, "
      // ##ff0000 " becomes "#ff0000".
      val trimmedCode = "#" + hexCode.trimStart('#')
      val color = ConvertibleColor
        .ColorFactory
        .parseHexOrNull(trimmedCode, ConvertibleColor.ColorFormat.RGBA)
        ?.toFormat(ConvertibleColor.ColorFormat.ARGB)

      val input = trimmedCode.isNotBlank()
      // Accepted only when the parser succeeds and the code is exactly six hex digits after '#'.
      // An eight-digit code such as "#FF000080" is rejected even though it may parse as RGBA.
      val parsed = color != null && trimmedCode.let { it matches Regex("#[0-9A-Fa-f]{6}") }

      val isAcceptableInput = input and parsed
      val isUnacceptableInput = input and parsed.not()

      // Reports on every apply whether the input was rejected. renderState shows the error and
      // refocuses the input when the error counter changes.
      viewModel.updateState(UpdateErrorCounterLambda(isUnacceptableInput))

      if (isAcceptableInput) {
        // color is non-null here because parsed requires it, so the 0 is never used.
        val argbColor = color ?: 0
        val rgbaColor = RibbonColor.fromColorValue(argbColor)

        // A null or blank ribbon text only sets the color through setRibbonColor. Otherwise
        // saveRibbonColor stores the color together with the text.
        if (text.isNullOrBlank()) {
          viewModel.setRibbonColor(rgbaColor)
        } else {
          viewModel.saveRibbonColor(rgbaColor, text)
        }
      }
    }
  }

}
