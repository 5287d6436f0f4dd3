/*
 * Reads maxDate, replaces any later picked date with it, and passes the result to setEndDate.
 * Dates earlier than or equal to maxDate pass unchanged.
 */
package app.dashboard.datepicker

import com.ecwid.android.ui.dashboard.storestatistics.datepicker.CustomTimeRangePickerFragment
import java.util.Date

class EndDateSelectedReference(
    private val receiver: CustomTimeRangePickerFragment,
) : (Date) -> Unit {
    override fun invoke(date: Date) {
        val max = receiver.maxDate
        val clampedEnd = date.coerceAtMost(max)
        receiver.setEndDate(clampedEnd)
    }
}
