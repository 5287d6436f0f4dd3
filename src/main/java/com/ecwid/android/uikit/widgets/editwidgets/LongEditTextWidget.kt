/*
 * A Long-valued number field with optional plus and minus buttons whose activated state tracks
 * minValue and maxValue. Text edits pass through onTextEdited here, which handles the unlimited
 * word and clamps typed numbers to maxValue before the parent parses and applies them. The buttons
 * only call onPlusButtonClick and onMinusButtonClick; changing the value is left to those
 * callbacks.
 */
package com.ecwid.android.uikit.widgets.editwidgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.resources.StringIds
import kotlin.LazyThreadSafetyMode
import app.resources2.DimenResources
import app.resources2.Layout
import app.resources2.StyleableIds
import app.resources2.ViewIds
import views.ViewUtils

class LongEditTextWidget @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int = 0
) : NumberEditTextWidget<Long>(context, attributeSet, defStyleAttr) {

    override val layoutRes: Int
        get() = Layout.view_long_edit_text_widget

    override fun parseValue(string: String) = string.toLongOrNull()

    override fun formatValue(number: Long?) = orZero(number).toString()

    /**
     * Null counts as valid and is shown as 0. Otherwise the cap comes from longType: QUANTITY
     * rejects 1_000_000_001, and applyValue then restores the previous text.
     */
    override fun isValidValue(number: Long?) = number == null || number <= longType.maxValue

    override fun isZero(number: Long?) = orZero(number) == 0L

    override var value: Long?
        get() = super.value
        set(value) {
            super.value = value
            // Minus is activated only above minValue; with minValue 1, a value of 1 deactivates it
            // and 2 activates it.
            val hasEnoughAmount = orZero(value) > minValue
            minusButton.isActivated = hasEnoughAmount
            plusButton.isActivated = canIncrement()
        }

    private val unlimitedString by lazy(LazyThreadSafetyMode.NONE) { resources.getString(StringIds.unlimited) }

    private val minusButton: View = findViewById(ViewIds.view_long_edit_text_widget_image_view_minus)

    private val plusButton: View = findViewById(ViewIds.view_long_edit_text_widget_image_view_plus)

    private val buttonsContainer: View = findViewById(ViewIds.view_long_edit_text_linear_layout_buttons_container)

    private val buttonsErrorBottomPadding by lazy(LazyThreadSafetyMode.NONE) {
        resources.getDimensionPixelOffset(DimenResources.medium_space)
    }

    var longType: LongType = LongType.UNDEFINED

    var minValue: Int = 1

    var maxValue: Long = Long.MAX_VALUE
        set(value) {
            field = value
            plusButton.isActivated = canIncrement()
            // Lowering the limit clamps the current value unless the field is unlimited; for
            // example, a value of 50 with maxValue set to 10 rewrites the field to 10.
            if (orZero(this@LongEditTextWidget.value) > value && !isUnlimited
            ) {
                applyValue(value)
            }
        }

    var onMinusButtonClick: (() -> Unit)? = null

    var onPlusButtonClick: (() -> Unit)? = null

    init {
        context.obtainStyledAttributes(
            attributeSet,
            StyleableIds.LongEditTextWidget,
            defStyleAttr,
            0
        ).run {
            // The attribute is read as an ordinal with default 0, so an absent attribute selects
            // QUANTITY, while an out-of-range number falls back to UNDEFINED.
            longType = LongType.values().getOrElse(
                index = getInt(StyleableIds.LongEditTextWidget_longType, 0)
            ) {
                LongType.UNDEFINED
            }
            minValue = getInt(StyleableIds.LongEditTextWidget_minValue, 1)
            setAmountButtonsVisibility(getBoolean(StyleableIds.LongEditTextWidget_quantityButtonsEnabled, false))
            recycle()
        }
        plusButton.setOnClickListener { onPlusButtonClick?.invoke() }
        minusButton.setOnClickListener { onMinusButtonClick?.invoke() }
        textInputLayout.setErrorIconDrawable(null)
    }

    override fun onTextEdited(previousText: String?, newText: String) {
        when {
            // Typing over the unlimited word leaves unlimited mode, and refreshText restores
            // numeric text before the parent applies the new text.
            previousText == unlimitedString -> {
                isUnlimited = false
                refreshText()
                super.onTextEdited(previousText, newText)
            }
            // Because && binds tighter than ||, the unlimited word itself always switches modes,
            // while erasing a lone 0 does so only when unlimitedAllowed is set.
            newText == unlimitedString ||
                previousText == DEFAULT_ZERO.toString() &&
                newText.isEmpty() && unlimitedAllowed -> {
                isUnlimited = true
                refreshText()
            }
            else -> {
                val newValue = newText.toLongOrNull()
                // Numbers above maxValue are replaced by maxValue; with maxValue 10, typing 25
                // leaves 10 in the field.
                if (newValue != null && newValue > maxValue) {
                    super.onTextEdited(previousText, maxValue.toString())
                } else {
                    super.onTextEdited(previousText, newText)
                }
            }
        }
    }

    fun canIncrement(): Boolean = orZero(value) < maxValue

    fun setAmountButtonsVisibility(visible: Boolean) {
        ViewUtils.setVisible(buttonsContainer, visible)
    }

    override fun setError(text: String?) {
        super.setError(text)
        // The buttons container gains medium_space bottom padding while an error is shown and
        // drops it to 0 when the error is null or empty.
        buttonsContainer.setPadding(
            0, 0, 0, when {
                text.isNullOrEmpty() -> 0
                else -> buttonsErrorBottomPadding
            }
        )
    }

    /**
     * Describes quantity restrictions.
     */
    enum class LongType(val maxValue: Long) {
        QUANTITY(maxValue = 1_000_000_000L),
        UNDEFINED(maxValue = Long.MAX_VALUE),
    }

    companion object {
        const val DEFAULT_ZERO = 0

        fun orZero(number: Long?): Long = number ?: 0
    }
}
