/*
 * Stores a picked end date through setEndDate after clamping it with coerceAtMost. Any date later
 * than maxDate becomes maxDate itself.
 */
package app.dashboard.datepicker

import com.ecwid.android.ui.dashboard.storestatistics.datepicker.CustomTimeRangePickerFragment
import java.util.Date

class EndDateFragmentReference(
    private val fragment: CustomTimeRangePickerFragment,
) : (Date) -> Unit {
    override fun invoke(date: Date) {
        val clampedEnd = date.coerceAtMost(fragment.maxDate)
        fragment.setEndDate(clampedEnd)
    }
}
