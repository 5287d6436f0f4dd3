/*
 * Shows a platform date picker configured from fragment arguments: a CalendarBound type, optional
 * minimum and maximum dates, and the starting Calendar. onCreate reads these into the fields
 * before onCreateDialog uses them to build the picker. onSaveInstanceState stores the calendar
 * field, so a recreated dialog uses it instead of the argument.
 */
package com.ecwid.android.ui.component;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import app.systemui.CalendarBound;
import app.systemui.DateSelectionListener;
import systemui.DateSetListener;

import java.util.Calendar;

public class DateDialog extends DialogFragment
{
	public Calendar       calendar;
	public CalendarBound  dialogType;
	public long           minDate;
	public DateSelectionListener calendarMode;
	public long           maxDate;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Bundle args = requireArguments();
		// valueOf throws if the "type" string is missing or names no CalendarBound constant.
		dialogType = CalendarBound.valueOf(args.getString("type"));
		// A value of -1 means no bound was supplied, and onCreateDialog then leaves the picker's
		// limits unchanged.
		minDate = args.getLong("min_date", -1);
		maxDate = args.getLong("max_date", -1);
		// A saved calendar takes priority over the argument, so recreation keeps the value from
		// the last save.
		calendar = savedInstanceState == null ? (Calendar) args.getSerializable("calendar") : (Calendar) savedInstanceState.getSerializable("calendar");
	}

	@SuppressWarnings("ConstantConditions")
	@NonNull
	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState)
	{
		DatePickerDialog dialog = new DatePickerDialog(
			getContext(),
			new DateSetListener(this),
			calendar.get(Calendar.YEAR),
			calendar.get(Calendar.MONTH),
			calendar.get(Calendar.DAY_OF_MONTH)
		);

		if (minDate != -1) dialog.getDatePicker().setMinDate(minDate);
		if (maxDate != -1) dialog.getDatePicker().setMaxDate(maxDate);
		dialog.setTitle(null);
		return dialog;
	}


	@Override
	public final void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putSerializable("calendar", calendar);
	}
}
