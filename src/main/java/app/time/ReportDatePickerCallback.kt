package app.time

import com.ecwid.android.general.dates.ReportsDatePickerDialogFragment
import java.util.Date

class ReportDatePickerCallback(private val fragment: ReportsDatePickerDialogFragment) :
    Function1<Date?, Unit> {

    override fun invoke(date: Date?) {
        if (date != null) {
            fragment.listener?.onDateSelected(date)
        }
        fragment.viewModel?.dateLiveData?.postValue(null)
    }
}
