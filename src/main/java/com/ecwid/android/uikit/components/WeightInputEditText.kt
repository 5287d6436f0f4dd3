/*
 * A weight field that uses the same digit-only entry as the price field: all digits are read and
 * divided by 100, so input always has two implied decimal places. Values are formatted through the
 * delegate of the app's price formatter and capped at the weight maximum.
 */
package com.ecwid.android.uikit.components

import android.content.Context
import android.util.AttributeSet
import app.orderformat.AppFormatters
import com.ecwid.android.uikit.widgets.editwidgets.DecimalEditTextWidget

class WeightInputEditText(context: Context, attributeSet: AttributeSet?) :

    NumberInputEditText<Number>(context, attributeSet) {

    override val initialValue: Double
        get() = 0.0

    var maxValue: Double = DEFAULT_MAX_VALUE

    override fun parseNumber(text: String): Double? {
        val normalizeText = buildString {
            for (c in text) {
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
        return AppFormatters.priceFormatter.delegate.format(number.toDouble())
    }

    /**
     * The comparison is inclusive; a value over maxValue makes the base class keep the last
     * accepted weight.
     */
    override fun isWithinLimit(number: Number): Boolean {
        return number.toDouble() <= maxValue
    }

    companion object {

        const val PRICE_FRACTIONAL_DIVIDER = 100

        val DEFAULT_MAX_VALUE = DecimalEditTextWidget.DecimalType.WEIGHT.maxValue
    }
}
