/*
 * Connects both a date picker and a Play services success listener to one Kotlin callback.
 * onDateSet builds a Calendar in the configured time zone from the picked year, month and day,
 * applies DateUtils2.setMaxTime to it and passes the resulting Date on. onSuccess passes the task
 * result through unchanged.
 */
package app.ui.datepicker;

import app.date.DateUtils2;
import app.config.TimeZoneProvider;
import com.google.android.gms.tasks.OnSuccessListener;

import com.ecwid.android.ui.dashboard.storestatistics.datepicker.CustomTimeRangePickerFragment;
import com.ecwid.android.ui.dashboard.storestatistics.datepicker.DatePickerDialogFragment;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class DateSelectedListener implements OnSuccessListener, DatePickerDialogFragment.DateSetListener {
    public final Function1 callback;

    public DateSelectedListener(Function1 function1) {
        this.callback = function1;
    }

    @Override // com.ecwid.android.ui.dashboard.storestatistics.datepicker.DatePickerDialogFragment.DateSetListener
    public final void onDateSet(int year, int month, int dayOfMonth) {
        int stable = CustomTimeRangePickerFragment.$stable;
        Calendar calendar = Calendar.getInstance();
        // The time zone is set before the date fields, so year, month and day are interpreted in
        // that zone and not in the device default.
        calendar.setTimeZone(TimeZoneProvider.current.getTimeZone());
        // month is zero-based as Calendar.set expects, so 0 means January and 11 means December;
        // the time of day keeps the current values until setMaxTime adjusts the calendar.
        calendar.set(year, month, dayOfMonth);
        DateUtils2.setMaxTime(calendar);
        Date time = calendar.getTime();
        this.callback.invoke(time);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        this.callback.invoke(obj);
    }
}
