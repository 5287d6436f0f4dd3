/*
 * A single-row price field built on a PriceInputEditText, with a title, a currency label, a lock
 * icon and a click overlay. Construction inflates the layout and requires seven child views,
 * throwing a NullPointerException that names any missing resource. It then attaches a text watcher
 * and a focus listener to the price field and applies the title and readOnly attributes. Edits
 * flow from the field through the watcher to onValueChanged and a colour refresh. Focus changes
 * repaint the background and call onFocusGain and onFocusChanged, and taps on the view or the
 * overlay go through handleClick. Instance state is saved through stateHelper, while child views
 * are kept out of the framework's id-keyed save pass.
 */
package com.ecwid.android.uikit.widgets

import android.content.Context
import android.os.Parcelable
import android.text.Editable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.legacy.widget.Space
import app.account2.ResourceStrings
import app.keyboard.KeyboardHelper
import views.ViewUtils
import app.resources2.ColorResources
import app.resources2.Layout
import app.resources2.StyleableIds
import app.resources2.ViewIds
import app.systemui.TextChangeAdapter
import app.util2.HierarchyStateHelper
import com.ecwid.android.uikit.components.PriceInputEditText
import product.wizard.MoneyUtils

class OneLinePriceInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Colour resource IDs, resolved to actual colours only in refreshColors.
         */
        @ColorRes
        val colorHighEmphasis = ColorResources.color_system_label_high_emphasis

        @ColorRes
        val colorMediumEmphasis = ColorResources.color_system_label_medium_emphasis

        @ColorRes
        val colorLowEmphasis = ColorResources.color_system_label_low_emphasis
    }

    val attrs: AttributeSet? = attrs

    var title: String? = null
        set(value) {
            field = value
            // The guard lets the title be stored before the views are looked up; in that case only
            // the field changes and the text is not copied later.
            if (::titleView.isInitialized) {
                titleView.text = value
            }
        }
    var currency: String? = null
        set(value) {
            field = value
            if (::currencyView.isInitialized) {
                currencyView.text = value
            }
        }
    var readOnly: Boolean = false
        set(readOnly) {
            field = readOnly
            if (::priceInput.isInitialized) {
                priceInput.apply {
                    isFocusable = !readOnly
                    isClickable = !readOnly
                    isLongClickable = !readOnly
                    refreshColors()
                }
            }
        }

    /**
     * Reads through the price field, so it must not be used before init assigns priceInput.
     */
    var value: Double
        get() = priceInput.value.toDouble()
        set(newValue) = setPriceValue(newValue)

    /**
     * Has no backing field; the limit lives entirely in the price field.
     */
    var maxValue: Double
        get() = priceInput.maxValue
        set(maxValue) {
            priceInput.maxValue = maxValue
        }

    var onValueChanged: ((Double) -> Unit)? = null

    var onClickListener: (() -> Unit)? = null

    /**
     * Assigns only when the value differs; an equal value is pushed once through applyDoubleValue
     * instead. Trace: on a field holding 0.0, setting 0.0 calls applyDoubleValue and sets the
     * flag, and a second 0.0 does nothing. Setting 5.0 goes through the value setter and leaves
     * the flag unset.
     */
    private fun setPriceValue(newValue: Double) {
        if (value != newValue) {
            priceInput.value = newValue
        } else if (!initialValueSet) {
            priceInput.applyDoubleValue(newValue)
            initialValueSet = true
        }
    }

    /**
     * Set only by the equal-value branch of setPriceValue and never reset.
     */
    private var initialValueSet = false

    var onEditorActionPerformed: ((Int, KeyEvent?) -> Unit)? = null
        set(listener) {
            field = listener
            // Rebinds on every assignment; init binds the initial null, so a listener assigned
            // later replaces that binding.
            if (::priceInput.isInitialized) {
                MoneyUtils.bindEditorAction(priceInput, listener)
            }
        }

    /**
     * Both are called from InputFocusListener: onFocusGain only when focus arrives, before the
     * cursor moves, and onFocusChanged afterwards for both gain and loss.
     */
    var onFocusChanged: ((Boolean) -> Unit)? = null
    var onFocusGain: (() -> Unit)? = null

    /**
     * Created during construction before the init block, so it exists whenever state is saved or
     * restored.
     */
    val stateHelper = HierarchyStateHelper(this)

    /**
     * Unwraps the state that onSaveInstanceState wrapped before handing it to ConstraintLayout.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(stateHelper.restoreHierarchyState2(state))
    }

    override fun onSaveInstanceState(): Parcelable? {
        return stateHelper.saveHierarchyState(super.onSaveInstanceState())
    }

    override fun dispatchRestoreInstanceState(states: SparseArray<Parcelable>?) {
        // Thaws only this view's own entry; children such as the price field are skipped in the
        // framework's id-keyed pass.
        dispatchThawSelfOnly(states)
    }

    override fun dispatchSaveInstanceState(states: SparseArray<Parcelable>?) {
        // Freezes only this view's own state, so instances with identical child IDs do not
        // overwrite one another's saved child state.
        dispatchFreezeSelfOnly(states)
    }

    private lateinit var titleView: TextView
    private lateinit var currencyView: TextView
    private lateinit var priceInput: PriceInputEditText
    private lateinit var overlayView: View
    private lateinit var lockIconView: ImageView

    init {
        LayoutInflater.from(context).inflate(Layout.view_one_line_input, this, true)

        (ViewUtils.findChildViewById(ViewIds.one_line_price_input_view_currency_text_view, this) as TextView?)
            ?.let { currencyView = it }
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + resources.getResourceName(ViewIds.one_line_price_input_view_currency_text_view)
            )
        // The guideline and the middle space are not kept; they are looked up only so that a
        // layout lacking them fails here.
        ViewUtils.findChildViewById(ViewIds.one_line_price_input_view_guideline_start, this) as Guideline?
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + resources.getResourceName(ViewIds.one_line_price_input_view_guideline_start)
            )
        (ViewUtils.findChildViewById(ViewIds.one_line_price_input_view_lock_image_view, this) as ImageView?)
            ?.let { lockIconView = it }
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + resources.getResourceName(ViewIds.one_line_price_input_view_lock_image_view)
            )

        (ViewUtils.findChildViewById(ViewIds.one_line_price_input_view_price_edit_text, this) as PriceInputEditText?)
            ?.let { priceInput = it }
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + resources.getResourceName(ViewIds.one_line_price_input_view_price_edit_text)
            )

        // Looked up without a cast, since any View can serve as the overlay.
        ViewUtils.findChildViewById(ViewIds.one_line_price_input_view_price_edit_text_overlay, this)
            ?.let { overlayView = it }
            ?: throw NullPointerException(
                ("Missing required view with ID: "
                        + resources.getResourceName(ViewIds.one_line_price_input_view_price_edit_text_overlay))
            )
        ViewUtils.findChildViewById(ViewIds.one_line_price_input_view_space_middle, this) as Space?
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + resources.getResourceName(ViewIds.one_line_price_input_view_space_middle)
            )
        (ViewUtils.findChildViewById(ViewIds.one_line_price_input_view_title_text_view, this) as TextView?)
            ?.let { titleView = it }
            ?: throw NullPointerException(
                "Missing required view with ID: "
                        + resources.getResourceName(ViewIds.one_line_price_input_view_title_text_view)
            )

        watch(priceInput)
        bindFocusChangeListener(priceInput)

        // Starts with the same background the focus listener restores when focus is lost.
        setBackgroundResource(ColorResources.color_system_background)

        val typedArray =
            context.obtainStyledAttributes(attrs, StyleableIds.OneLinePriceInputView, defStyleAttr, 0)
        title = typedArray.getString(StyleableIds.OneLinePriceInputView_android_title)
        // Runs the readOnly setter, which applies focusability, colours and the lock icon, so the
        // views must already be assigned.
        readOnly = typedArray.getBoolean(StyleableIds.OneLinePriceInputView_readOnly, false)
        typedArray.recycle()

        refreshColors()

        MoneyUtils.bindEditorAction(priceInput, onEditorActionPerformed)

        // Clicks on the row itself and on the overlay share handleClick.
        setOnClickListener { handleClick() }

        overlayView.setOnClickListener { handleClick() }
    }

    /**
     * When input is disabled the overlay is shown, so taps on it still reach handleClick, which
     * calls onClickListener but does not focus the field.
     */
    fun setInputEnabled(value: Boolean) {
        priceInput.isEnabled = value
        ViewUtils.setVisible(overlayView, !value)
    }

    /**
     * Keeps the price field and the overlay in step with this view's enabled state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setInputEnabled(enabled)
    }

    /** Notifies the click listener and, if input is enabled, focuses the price field with the keyboard shown */
    fun handleClick() {
        // The listener runs even when input is disabled.
        onClickListener?.invoke()
        priceInput.run {
            if (isEnabled) {
                requestFocus()
                KeyboardHelper.showKeyboard(this)
            }
        }
    }

    private inner class PriceTextWatcher : TextChangeAdapter() {
        override fun afterTextChanged(editable: Editable) {
            // Every text change reports the parsed value and recolours, so the colour follows zero
            // versus non-zero as the user types.
            onValueChanged?.invoke(value)
            refreshColors()
        }
    }

    private inner class InputFocusListener : OnFocusChangeListener {
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            @ColorRes val color = if (hasFocus) {
                ColorResources.color_system_surface_focused
            } else {
                ColorResources.color_system_background
            }

            // Gaining focus paints the focused surface colour and losing it restores the plain
            // background.
            setBackgroundResource(color)
            if (hasFocus) {
                onFocusGain?.invoke()
                // Keeps the caret after the last character when the field gains focus.
                MoneyUtils.moveCursorToEnd(priceInput)
            }
            onFocusChanged?.invoke(hasFocus)
        }
    }

    fun refreshColors() {
        // Read-only wins over the value: 12.5 read-only gives low emphasis, 12.5 editable gives
        // high, and 0.0 editable keeps medium.
        @ColorRes var foreground: Int = colorMediumEmphasis
        if (readOnly) {
            foreground = colorLowEmphasis
        } else if (value != 0.0) {
            foreground = colorHighEmphasis
        }
        priceInput.setTextColor(ResourceStrings.context.getColor(foreground))
        currencyView.setTextColor(ResourceStrings.context.getColor(foreground))
        // The lock icon is visible exactly when readOnly is true.
        ViewUtils.setVisible(lockIconView, readOnly)
    }

    private fun bindFocusChangeListener(valueInput: PriceInputEditText) {
        val inputListener = InputFocusListener()
        valueInput.onFocusChangeListener = inputListener
    }

    private fun watch(valueInput: PriceInputEditText) {
        val textWatcher = PriceTextWatcher()
        valueInput.addTextChangedListener(textWatcher)
    }
}
