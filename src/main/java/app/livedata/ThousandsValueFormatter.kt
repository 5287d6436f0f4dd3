/*
 * Formats bar values as truncated whole numbers with grouped thousands, and shows no text for
 * zero.
 */
package app.livedata

import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat

class ThousandsValueFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        return if (value == 0f) "" else DecimalFormat("###,###,###").format(value.toInt())
    }
}
