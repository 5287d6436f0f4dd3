/*
 * Date picker callback that hands the selected date unchanged to the range callbacks as the end
 * date. StartDateListener does the same for the start date.
 */
package ui.discountcoupons.listeners;

import app.coupons.details.DateRangeListener;

import com.ecwid.android.general.dates.ReportsDatePickerDialogFragment;

import java.util.Date;

public final class EndDateListener implements ReportsDatePickerDialogFragment.DateSelectionListener {

  public final DateRangeListener callbacks;

  public EndDateListener(DateRangeListener callbacks) {
    this.callbacks = callbacks;
  }

  @Override
  public void onDateSelected(Date date) {
    callbacks.onEndDate(date);
  }
}
