/*
 * Forwards a date chosen in a DatePickerDialog to the fragment's current DateSetListener, read at
 * the moment of each selection.
 */
package app.dashboard.datepicker;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.ecwid.android.ui.dashboard.storestatistics.datepicker.DatePickerDialogFragment;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    public final DatePickerDialogFragment fragment;

    public DatePickerListener(DatePickerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        DatePickerDialogFragment.DateSetListener listener = fragment.getDateSetListener();

        if (listener != null) {
            // The month is passed on unchanged, so it keeps DatePicker's zero-based numbering,
            // where January is 0.
            listener.onDateSet(year, month, dayOfMonth);
        }
    }
}
