/*
 * Formats a number with at most two decimals and a '.' separator, then places it in the
 * percent_pattern string.
 */
package app.orderformat

import app.account2.ResourceStrings
import app.resources.StringIds
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class PercentFormatter : TextFormatter<Number> {

    val percentPattern = ResourceStrings.getStringRes(StringIds.percent_pattern)
    val decimalFormat: DecimalFormat

    init {
        val decimalSeparator = DecimalFormatSymbols()
        decimalSeparator.decimalSeparator = '.'
        // The "#.##" pattern drops trailing zeros and has no grouping: 12.5 gives "12.5", 10 gives
        // "10" and 1234.567 gives "1234.57".
        decimalFormat = DecimalFormat("#.##", decimalSeparator)
    }

    override fun apply(value: Number): String {
        val formatted = decimalFormat.format(value)
        return percentPattern.format(formatted)
    }

}
