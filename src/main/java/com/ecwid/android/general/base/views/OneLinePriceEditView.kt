/*
 * Offers a price input that pairs a PriceInputEditText with a currency label, both found in an
 * inflated layout and required at construction. Each text change reports the value as a Double
 * through onValueChanged and then recolors both views, using a medium-emphasis color for zero and
 * a high-emphasis color otherwise. Focus changes swap the background, open the keyboard on gain
 * and report both gain and loss. Editor actions reach either the onEditorActionPerformed callback
 * or a new observable from editorActionsObservable.
 */
package com.ecwid.android.general.base.views

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.click2.ViewClickHandler
import com.ecwid.android.uikit.components.PriceInputEditText
import observables.EditorActionsObservable
import io.reactivex.Observable
import keyboard.setEditorActionListener
import keyboard.showKeyboard
import app.resources2.ColorResources
import app.resources2.Layout
import app.resources2.ViewIds
import app.async.AppResources
import app.systemui.TextChangeAdapter
import views.findChildViewById

/**
 * View for price editing with one line [EditText]
 */
class OneLinePriceEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var onFocusChanged: ((isFocused: Boolean) -> Unit)? = null
    var onValueChanged: ((Double) -> Unit)? = null
    var onClickListener: (() -> Unit)? = null
    /**
     * The setter re-registers the callback on the field whenever it changes. The isInitialized
     * check skips that while priceEditText is unassigned, and init registers the initial value
     * itself.
     */
    var onEditorActionPerformed: ((actionId: Int, event: KeyEvent) -> Unit)? = null
        set(value) {
            field = value
            if (::priceEditText.isInitialized) {
                priceEditText.setEditorActionListener(
                    field
                )
            }
        }

    private val styleHelper: AppResources

    /**
     * Only a later assignment writes the label, because init does not apply this value; until then
     * the label keeps the layout's text.
     */
    var currency: String? = null
        set(value) {
            field = value
            if (::currencyView.isInitialized) {
                currencyView.text = value
            }
        }

    private lateinit var currencyView: TextView
    lateinit var priceEditText: PriceInputEditText

    var value: Double
        set(value) {
            // Equal values skip the write, so the text watcher and onValueChanged don't fire
            // again.
            if (this.value != value) {
                priceEditText.value = value
            }
        }
        get() = priceEditText.value.toDouble()

    /**
     * Each read builds a new observable over priceEditText.
     */
    val editorActionsObservable: Observable<Int>
        get() = EditorActionsObservable(priceEditText)


    init {
        LayoutInflater.from(context).inflate(Layout.view_one_line_price_edit, this)

        fun missingViewError(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val currencyViewId = ViewIds.one_line_price_edit_currency
        currencyView = findChildViewById(currencyViewId, this) as TextView?
            ?: missingViewError(currencyViewId)
        val priceEditTextId = ViewIds.one_line_price_edit_price
        priceEditText = findChildViewById(priceEditTextId, this) as PriceInputEditText?
            ?: missingViewError(priceEditTextId)

        // Assigned before updatePriceColor, which reads it along with both child views.
        styleHelper = AppResources(context)

        setBackgroundResource(ColorResources.color_system_background)

        // Sets the first color from the value the field starts with.
        updatePriceColor()

        priceEditText.addTextChangedListener(
            PriceTextWatcher()
        )

        priceEditText.onFocusChangeListener = PriceFocusChangeHandler()
        priceEditText.setEditorActionListener(onEditorActionPerformed)
        setOnClickListener(ViewClickHandler(this, 3))
    }

    fun setEnabledWidget(enabled: Boolean) {
        isEnabled = enabled
        priceEditText.isEnabled = enabled
    }

    fun updatePriceColor() {
        // For example, 0.0 gives the medium-emphasis color and 12.5 the high-emphasis color; the
        // currency label always takes the same color as the price.
        val colorId = if (value == 0.0) {
            MEDIUM_EMPHASIS_COLOR
        } else {
            HIGH_EMPHASIS_COLOR
        }
        val color = styleHelper.getColor(colorId)
        priceEditText.setTextColor(color)
        currencyView.setTextColor(color)
    }

    private inner class PriceTextWatcher : TextChangeAdapter() {
        override fun afterTextChanged(s: Editable?) {
            // The value is reported before recoloring, on every text change.
            onValueChanged?.invoke(value)
            updatePriceColor()
        }
    }

    private inner class PriceFocusChangeHandler : OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            setBackgroundResource(
                if (hasFocus) {
                    ColorResources.color_system_background_focused
                } else {
                    ColorResources.color_system_background
                }
            )
            if (hasFocus) {
                priceEditText.showKeyboard()
            }
            // Unlike the gain-only steps above, this runs on both gain and loss.
            onFocusChanged?.invoke(hasFocus)
        }
    }

    private companion object {
        val HIGH_EMPHASIS_COLOR = ColorResources.color_system_label_high_emphasis
        val MEDIUM_EMPHASIS_COLOR = ColorResources.color_system_label_medium_emphasis
    }
}
