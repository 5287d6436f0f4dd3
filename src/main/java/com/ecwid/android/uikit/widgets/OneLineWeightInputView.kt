/*
 * Edits a weight value on a single row: inflates a layout holding a title, a weight field, a unit
 * label and a click overlay, then forwards edits, focus changes, clicks and editor actions to
 * optional callbacks. Every text change re-reads the value, reports it through onValueChanged and
 * recolors the field and unit. Focus swaps the row background and, on gain, selects the whole
 * field. Tapping the row, or the overlay that covers the field while input is disabled, runs
 * onClickListener and, when the field is enabled, focuses it and shows the keyboard. Properties
 * assigned before their views exist only store the value.
 */
package com.ecwid.android.uikit.widgets

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.withStyledAttributes
import androidx.legacy.widget.Space
import com.ecwid.android.uikit.components.WeightInputEditText
import product.wizard.MoneyUtils
import app.keyboard.KeyboardHelper
import app.account2.ResourceStrings
import app.systemui.TextChangeAdapter
import app.resources2.ColorResources
import app.resources2.Layout
import app.resources2.StyleableIds
import app.resources2.ViewIds
import views.ViewUtils

class OneLineWeightInputView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Set once setWeightValue has pushed a value equal to the field's current one through
     * applyDoubleValue; a value that differs is assigned directly and leaves this flag false.
     */
    private var valueApplied = false
    private lateinit var titleView: TextView
    private lateinit var weightEditText: WeightInputEditText
    private lateinit var weightUnitView: TextView
    private lateinit var overlayView: View

    var title: String? = null
        set(value) {
            field = value
            if (::titleView.isInitialized) {
                titleView.text = value
            }
        }

    /**
     * Read from the edit text on every access, so it reflects typed input rather than the last
     * value assigned.
     */
    var value: Double
        get() = weightEditText.value.toDouble()
        set(value) = setWeightValue(value)

    var weightUnit: String? = null
        set(value) {
            field = value
            if (::weightUnitView.isInitialized) {
                weightUnitView.text = field
            }
        }

    var maxValue: Double
        get() = weightEditText.maxValue
        set(value) {
            weightEditText.maxValue = value
        }

    /**
     * Read-only makes the field non-focusable and non-clickable and switches it to the
     * low-emphasis color; the guard skips the view work if the field is not bound yet.
     */
    var readOnly = false
        set(value) {
            field = value
            if (::weightEditText.isInitialized) {
                weightEditText.run {
                    isFocusable = !readOnly
                    isClickable = !readOnly
                    isLongClickable = !readOnly
                }.let {
                    updateTextColor()
                }
            }
        }

    var onValueChanged: ((Double) -> Unit)? = null
    var onClickListener: (() -> Unit)? = null
    /**
     * init registers whatever handler is set at that moment; each later assignment registers the
     * new handler with the field again.
     */
    var onEditorActionPerformed: ((actionId: Int, keyEvent: KeyEvent?) -> Unit)? = null
        set(value) {
            field = value
            if (::weightEditText.isInitialized) {
                MoneyUtils.setEditorActionListener(weightEditText, field)
            }
        }

    var onFocusChanged: ((hasFocus: Boolean) -> Unit)? = null
    var onFocusGain: (() -> Unit)? = null

    /**
     * Property initializers above run first, so every callback is still null while the listeners
     * below are attached.
     */
    init {
        LayoutInflater
            .from(context)
            .inflate(Layout.view_one_line_weight_input, this)

        // These two lookups keep no reference; they only make init fail when the layout lacks the
        // guideline or spacer.
        requireChildView<Guideline>(ViewIds.one_line_weight_input_view_guideline_start)
        requireChildView<Space>(ViewIds.one_line_weight_input_view_space_middle)
        titleView = requireChildView(ViewIds.one_line_weight_input_view_title_text_view)
        weightEditText = requireChildView(ViewIds.one_line_weight_input_view_weight_edit_text)
        overlayView = requireChildView(ViewIds.one_line_weight_input_view_weight_edit_text_overlay)
        weightUnitView = requireChildView(ViewIds.one_line_weight_input_view_weight_unit_text_view)

        setBackgroundResource(ColorResources.color_system_background)
        // updateTextColor reads value from weightEditText, so it must run after the field is
        // bound.
        updateTextColor()
        with(weightEditText) {
            addTextChangedListener(TextChangeListener())
            onFocusChangeListener = FocusChangeListener()
            MoneyUtils.setEditorActionListener(this, onEditorActionPerformed)
        }

        setOnClickListener {
            handleClick()
        }
        // The overlay is visible only while input is disabled, so taps on the covered field still
        // reach handleClick.
        overlayView.setOnClickListener {
            handleClick()
        }

        // Styled attributes are applied last so the title and readOnly setters find their views
        // and readOnly recolors the text.
        context.withStyledAttributes(attrs, StyleableIds.OneLineWeightInputView, defStyleAttr, 0) {
            title = getString(StyleableIds.OneLineWeightInputView_android_title)
            readOnly = getBoolean(StyleableIds.OneLineWeightInputView_readOnly, false)
        }
    }

    // Looks up a required child view and fails with its resource name when it is missing.
    private inline fun <reified T : View> requireChildView(id: Int): T =
        ViewUtils.findChildViewById(id, this) as T?
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

    /**
     * onClickListener fires even when the field is disabled; only the focus request and keyboard
     * depend on isEnabled.
     */
    fun handleClick() {
        onClickListener?.invoke()
        if (weightEditText.isEnabled) {
            weightEditText.requestFocus()
            KeyboardHelper.showKeyboard(weightEditText)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setInputEnabled(enabled)
    }

    /**
     * The overlay is shown exactly when input is off, covering the field.
     */
    fun setInputEnabled(value: Boolean) {
        weightEditText.isEnabled = value
        ViewUtils.setVisible(overlayView, !value)
    }

    /**
     * readOnly outranks the zero check: read-only with 5.0 gives low emphasis, editable 0.0 gives
     * medium, editable 2.0 gives high; field and unit always share the color.
     */
    fun updateTextColor() {
        val color = when {
            readOnly -> LOW_EMPHASIS_TEXT_COLOR
            value == 0.0 -> MEDIUM_EMPHASIS_TEXT_COLOR
            else -> HIGH_EMPHASIS_TEXT_COLOR
        }.let {
            ResourceStrings.instance.getColor(it)
        }
        weightEditText.setTextColor(color)
        weightUnitView.setTextColor(color)
    }

    /**
     * If the new value differs from the field, it is assigned. If it is equal and none was applied
     * yet, applyDoubleValue runs once, e.g. a first set of 0.0 on an empty field; another equal
     * set then does nothing.
     */
    private fun setWeightValue(value: Double) {
        val updateEditTextValue = this.value != value
        val initWithFirstValue = !valueApplied

        when {
            updateEditTextValue -> weightEditText.value = value
            initWithFirstValue -> {
                weightEditText.applyDoubleValue(value) // initial set  value
                valueApplied = true
            }
        }
    }

    /**
     * Also fires for programmatic changes made through the value setter.
     */
    inner class TextChangeListener : TextChangeAdapter() {
        override fun afterTextChanged(editable: Editable?) {
            onValueChanged?.invoke(value)
            updateTextColor()
        }
    }

    /**
     * onFocusGain runs before onFocusChanged; select-all lets typing replace the old weight.
     */
    inner class FocusChangeListener : View.OnFocusChangeListener {
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            setBackgroundResource(
                if (hasFocus) ColorResources.color_system_surface_focused else ColorResources.color_system_background
            )

            if (hasFocus) {
                onFocusGain?.invoke()
                MoneyUtils.selectAll(weightEditText)
            }

            onFocusChanged?.invoke(hasFocus)
        }
    }

    companion object {
        @JvmField
        val HIGH_EMPHASIS_TEXT_COLOR = ColorResources.color_system_label_high_emphasis

        @JvmField
        val MEDIUM_EMPHASIS_TEXT_COLOR = ColorResources.color_system_label_medium_emphasis

        @JvmField
        val LOW_EMPHASIS_TEXT_COLOR = ColorResources.color_system_label_low_emphasis
    }
}
