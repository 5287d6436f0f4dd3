/*
 * A price entry row made of a title, a currency label, a price field and a lock icon, inflated
 * from a layout in init. Property setters push values to the child views only after those views
 * are bound. Text changes report the parsed value through onValueChanged and recolour the text.
 * Focus changes swap the row background, and a click on the row focuses the field and opens the
 * keyboard. readOnly dims the text and shows the lock icon.
 */
package com.ecwid.android.general.base.views

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import viewext.showOrHideDependingOnCondition

import com.ecwid.android.uikit.components.PriceInputEditText

import common.ColorResolver
import common.ContextColorResolver

import keyboard.KeyboardHelper as KeyboardUtils

import inputext.applyReadOnly
import inputext.handleFocusGained
import inputext.setEditorActionHandler

import textwatch.SimpleTextWatcher

import com.myeshop.android.R.color as TypographyColors
import com.myeshop.android.R.id as TypographyIds
import com.myeshop.android.R.layout as TypographyLayouts
import ui.TypographyStyleables

class OneLinePriceInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private val colorHighEmphasis = TypographyColors.color_system_label_high_emphasis
        private val colorMediumEmphasis = TypographyColors.color_system_label_medium_emphasis
        private val colorLowEmphasis = TypographyColors.color_system_label_low_emphasis

        /**
         * Runs the external click callback first, then moves focus to the price field and shows
         * the keyboard.
         */
        private fun handleClick(owner: OneLinePriceInputView, v: View) {
            owner.onClickListener?.invoke()
            owner.priceInputEditText.requestFocus()
            KeyboardUtils.showKeyboard(owner.priceInputEditText)
        }
    }

    private val colorProvider: ColorResolver = ContextColorResolver(context = getContext())

    var title: String? = null
        set(value) {
            field = value
            // The isInitialized check lets the setter run before bindViews, storing only the field
            // value.
            if (::titleTextView.isInitialized) titleTextView.text = value
        }

    var currency: String? = null
        set(value) {
            field = value
            if (::currencyTextView.isInitialized) { currencyTextView.text = value }
        }
    var readOnly: Boolean = false
        set(value) {
            field = value
            // Applies the read-only state to the field, then refreshes the colours and the lock
            // icon. Before binding, only the flag is stored.
            if (::priceInputEditText.isInitialized) {
                priceInputEditText.applyReadOnly(field)
                updateTextColors()
            }
        }

    var onFocusChanged: ((Boolean) -> Unit)? = null
        set(value) {
            field = value
        }

    var onValueChanged: ((Double) -> Unit)? = null
        set(value) {
            field = value
        }

    var onClickListener: (() -> Unit)? = null
        set(value) {
            field = value
        }

    var onEditorActionPerformed: ((Int, KeyEvent?) -> Unit)? = null
        set(value) {
            field = value
            // Replaces the handler on the field. setupListeners registers whatever value is held
            // during init, which is null unless one was set earlier.
            if (::priceInputEditText.isInitialized) {
                priceInputEditText.setEditorActionHandler(field)
            }
        }

    private lateinit var titleTextView: TextView
    private lateinit var currencyTextView: TextView
    private lateinit var priceInputEditText: PriceInputEditText
    private lateinit var lockImageView: ImageView


    init {
        LayoutInflater.from(context).inflate(TypographyLayouts.view_one_line_input, this)

        bindViews()
        setupListeners()

        // Attributes are applied after bindViews and setupListeners, so the title and readOnly
        // setters reach the bound views. The TypedArray is recycled right after use.
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, TypographyStyleables.OneLinePriceInputView, defStyleAttr, 0).apply {
                applyAttributes(this)
                recycle()
            }
        }
    }

    private fun updateTextColors(){
        // Read-only takes precedence over the value. For example, read-only with 12.5 gives low
        // emphasis, editable with 0.0 gives medium, and editable with 12.5 gives high.
        val colorId = when {
            readOnly -> {colorLowEmphasis}
            getValue() == 0.0 -> {colorMediumEmphasis}
            else -> {colorHighEmphasis}
        }
        val textColor = colorProvider.getColor(colorId)
        priceInputEditText.setTextColor(textColor)
        currencyTextView.setTextColor(textColor)
        lockImageView.showOrHideDependingOnCondition(condition = readOnly)
    }

    /**
     * Switches between the focused and normal surface colours. bindViews calls it with false so
     * the row starts unfocused.
     */
    private fun applyFocusBackground(focused: Boolean) {
        val resId = if (focused) {
            TypographyColors.color_system_surface_focused
        } else {
            TypographyColors.color_system_surface
        }
        setBackgroundResource(resId)
    }

    private fun bindViews() {
        applyFocusBackground(false)
        titleTextView = findViewById(TypographyIds.one_line_price_input_view_title_text_view)
        currencyTextView = findViewById(TypographyIds.one_line_price_input_view_currency_text_view)
        priceInputEditText = findViewById(TypographyIds.one_line_price_input_view_price_edit_text)
        lockImageView = findViewById(TypographyIds.one_line_price_input_view_lock_image_view)
    }

    private fun applyAttributes(attrs: TypedArray) {
        title = attrs.getString(TypographyStyleables.OneLinePriceInputView_android_title)
        readOnly = attrs.getBoolean(TypographyStyleables.OneLinePriceInputView_readOnly, false)
    }

    private fun setupListeners() {
        // Sets the initial colours. This needs bindViews to have run, since it touches the bound
        // views and reads the value.
        updateTextColors()
        priceInputEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(p0: Editable?) {
                super.afterTextChanged(p0)
                // The callback receives the parsed value before the colours are refreshed, so it
                // sees the new value on every text change.
                onValueChanged?.invoke(getValue())
                updateTextColors()
            }
        })
        // The background follows focus in both directions. handleFocusGained runs only when focus
        // is gained, and onFocusChanged is told about both gaining and losing focus.
        priceInputEditText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            applyFocusBackground(hasFocus)
            if (hasFocus)
                priceInputEditText.handleFocusGained()
            onFocusChanged?.invoke(hasFocus)
        }

        priceInputEditText.setEditorActionHandler(onEditorActionPerformed)

        // Clicks anywhere on the row go through the companion handler with this view as the owner.
        setOnClickListener { view -> handleClick(this, view) }
    }

    fun getValue(): Double = priceInputEditText.getValue().toDouble()
    fun setValue(value: Double) {
        // Writes only when the value differs, compared by exact Double equality. For example,
        // setValue(9.99) while 9.99 is shown leaves the field untouched.
        if(getValue() != value) {
            priceInputEditText.setValue(value)
        }
    }
}
