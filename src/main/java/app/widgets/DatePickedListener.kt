/*
 * Forwards a date picked in the reports date picker to an optional callback; with no callback,
 * nothing happens.
 */
package app.widgets

import com.ecwid.android.general.dates.ReportsDatePickerDialogFragment
import java.util.Date

class DatePickedListener(private val callback: ((Date) -> Unit)?) :
    ReportsDatePickerDialogFragment.DateSelectionListener{
    override fun onDateSelected(date: Date) {
        date?.run { callback?.invoke(this) }
    }
}
