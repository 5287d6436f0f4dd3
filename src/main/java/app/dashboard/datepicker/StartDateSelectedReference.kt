/*
 * Lower-bounds the picked start date. coerceAtLeast returns min when the date is earlier than min,
 * otherwise the date itself, and setStartDate receives that value.
 */
package app.dashboard.datepicker

import com.ecwid.android.ui.dashboard.storestatistics.datepicker.CustomTimeRangePickerFragment
import java.util.Date

class StartDateSelectedReference(
    private val receiver: CustomTimeRangePickerFragment,
) : (Date) -> Unit {
    override fun invoke(date: Date) {
        val min = receiver.minDateLazy.value

        val clampedStart = date.coerceAtLeast(min)
        receiver.setStartDate(clampedStart)
    }
}
