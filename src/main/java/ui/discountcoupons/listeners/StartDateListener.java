/*
 * Date picker callback that hands the selected date unchanged to the range callbacks as the start
 * date, mirroring EndDateListener.
 */
package ui.discountcoupons.listeners;

import app.coupons.details.DateRangeListener;

import com.ecwid.android.general.dates.ReportsDatePickerDialogFragment;

import java.util.Date;

public final class StartDateListener implements ReportsDatePickerDialogFragment.DateSelectionListener {

  public final DateRangeListener callbacks;

  public StartDateListener(DateRangeListener callbacks) {
    this.callbacks = callbacks;
  }

  @Override
  public void onDateSelected(Date date) {
    callbacks.onStartDate(date);
  }
}
