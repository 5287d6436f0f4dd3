/*
 * Callbacks for a date range selection: start date, end date, and reset.
 */
package app.coupons.details;

import java.util.Date;

public interface DateRangeListener {
    //region Methods

    void onStartDate(Date date);
    void onEndDate(Date date);
    void onReset();

    //endregion
}
