package systemui

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.ecwid.android.ui.component.DateDialog

/**
 * The date dialog's pick handler, written from its caller (DateDialog): the picked day goes into
 * the dialog's calendar, which is handed to its listener with the bound the dialog was opened for.
 */
class DateSetListener(private val dialog: DateDialog) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        dialog.calendar.set(year, month, dayOfMonth)
        dialog.calendarMode?.onDateSelected(dialog.dialogType, dialog.calendar)
    }
}
