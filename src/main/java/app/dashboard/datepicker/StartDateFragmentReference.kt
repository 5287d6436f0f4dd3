/*
 * Stores a picked start date through setStartDate after raising it to at least minDateLazy.value.
 * An earlier date is replaced by that minimum.
 */
package app.dashboard.datepicker

import com.ecwid.android.ui.dashboard.storestatistics.datepicker.CustomTimeRangePickerFragment
import java.util.Date

class StartDateFragmentReference(
    private val fragment: CustomTimeRangePickerFragment,
) : (Date) -> Unit {
    override fun invoke(date: Date) {
        val min = fragment.minDateLazy.value
        val clampedStart = date.coerceAtLeast(min)
        fragment.setStartDate(clampedStart)
    }
}
