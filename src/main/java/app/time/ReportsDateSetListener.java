/*
 * Hands a date picked in a DatePickerDialog to the dialog fragment's ReportDatesViewModel. The
 * view model's date provider builds the date from year, month and day, and the result is posted to
 * its LiveData. Observers then receive it on the main thread.
 */
package app.time;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.ecwid.android.general.dates.ReportsDatePickerDialogFragment;

public final class ReportsDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ReportsDatePickerDialogFragment dialogFragment;

    public ReportsDateSetListener(ReportsDatePickerDialogFragment reportsDatePickerDialogFragment) {
        this.dialogFragment = reportsDatePickerDialogFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Touches the fragment class so it is initialized
        int unused = ReportsDatePickerDialogFragment.DEFAULT_VALUE;
        ReportDatesViewModel reportDatesViewModel = this.dialogFragment.getViewModel();
        // Without a view model the pick is dropped. The month from the Android DatePicker is
        // zero-based and is passed to createDate as it is.
        if (reportDatesViewModel != null) {
            reportDatesViewModel.getDateLiveData().postValue(reportDatesViewModel.getDateProvider().createDate(year, month, dayOfMonth));
        }
    }
}
