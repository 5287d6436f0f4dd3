/*
 * A price field that treats typed digits as cents. parseNumber keeps only the digits and divides
 * by 100, and formatNumber renders values through the app's currency formatter. The limit is
 * checked against maxValue, which defaults to the price maximum.
 */
package com.ecwid.android.uikit.components

import android.content.Context
import android.util.AttributeSet
import app.orderformat.AppFormatters
import com.ecwid.android.uikit.widgets.editwidgets.DecimalEditTextWidget

class PriceInputEditText(context: Context, attributeSet: AttributeSet?) :
    NumberInputEditText<Number>(context, attributeSet) {

    override val initialValue: Double
        get() = 0.0

    /**
     * This can be changed at any time; it is checked on each later assignment of value, not
     * against the current text.
     */
    var maxValue: Double = DEFAULT_MAX_VALUE

    /**
     * All non-digits, including separators and a minus sign, are dropped, so typing 5 after
     * "12.34" gives 12345 / 100 = 123.45. Text with no digits returns null, and the base class
     * then keeps its previous value.
     */
    override fun parseNumber(text: String): Double? {
        val normalizeText = buildString {
            text.forEach { c ->
                if (c.isDigit()) {
                    append(c)
                }
            }
        }

        return normalizeText
            .toDoubleOrNull()
            ?.div(PRICE_FRACTIONAL_DIVIDER)
    }

    override fun formatNumber(number: Number): String {
        return AppFormatters.currencyFormatter.apply(number.toDouble())
    }

    override fun isWithinLimit(number: Number): Boolean {
        // The bound is inclusive and only an upper one; parseNumber never yields a negative
        // number.
        return number.toDouble() <= maxValue
    }

    companion object {

        const val PRICE_FRACTIONAL_DIVIDER = 100

        val DEFAULT_MAX_VALUE = DecimalEditTextWidget.DecimalType.PRICE.maxValue
    }
}
