/*
 * Turns a time picked in a TimePickerDialog into a new reminder date on the fragment's view model.
 * The picked hour and minute replace those of the current reminder date, seconds and milliseconds
 * are zeroed, and the result is passed through updateState together with the view model's
 * isTooSoon check.
 */
package app.lorrovo;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.ecwid.android.ui.order.reminder.ui.OrderDetailsReminderFragment;

import java.util.Calendar;
import java.util.Date;

public final class ReminderTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final OrderDetailsReminderFragment fragment;

    public ReminderTimeSetListener(OrderDetailsReminderFragment orderDetailsReminderFragment) {
        this.fragment = orderDetailsReminderFragment;
    }

    /** hourOfDay is the picked hour of day (0–23), as passed by the OnTimeSetListener contract. */
    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        OrderDetailsReminderViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        Calendar instance = Calendar.getInstance();
        // Starting from the stored reminder date keeps its day, month and year, so only the
        // time-of-day fields change below.
        instance.setTime(((OrderDetailsReminderState) viewModel.getState().getValue()).getReminderDate());
        instance.set(Calendar.HOUR_OF_DAY, hourOfDay);
        instance.set(Calendar.MINUTE, minute);
        // Setting seconds and milliseconds to their minimum makes a pick of 14:30 land exactly on
        // 14:30:00.000.
        instance.set(Calendar.SECOND, instance.getMinimum(Calendar.SECOND));
        instance.set(Calendar.MILLISECOND, instance.getMinimum(Calendar.MILLISECOND));
        Date time = instance.getTime();
        viewModel.updateState(new DateChangeReducerAlt(time, viewModel.isTooSoon(time)));
    }
}
