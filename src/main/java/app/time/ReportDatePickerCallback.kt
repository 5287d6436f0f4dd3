package app.time

import com.ecwid.android.general.dates.ReportsDatePickerDialogFragment
import java.util.Date

class ReportDatePickerCallback(private val fragment: ReportsDatePickerDialogFragment) :
    Function1<Date?, Unit> {

    override fun invoke(date: Date?) {
        if (date != null) {
            fragment.listener?.onDateSelected(date)
            // the taken date is cleared once; clearing on the null too would post null forever
            fragment.viewModel?.dateLiveData?.postValue(null)
        }
    }
}
