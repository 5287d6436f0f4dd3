/*
 * Applies a date picked for one end of a range to the date fragment's view model state. The bound
 * chooses which end changes. A pick that would invert the range gets a different reducer than an
 * ordinary update. Dates are compared by epoch milliseconds.
 */
package app.orders.filter

import app.systemui.CalendarBound
import app.systemui.DateSelectionListener
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersDateFragment
import java.util.Calendar

internal class DateRangePickerListener(private val fragment: FilterOrdersDateFragment) : DateSelectionListener {
    override fun onDateSelected(bound: CalendarBound, selectedDate: Calendar) {
        // Any bound other than FROM is handled as the end date.
        if (bound == CalendarBound.FROM) {
            val viewModel = fragment.viewModel
            val time = selectedDate.time
            val toDate = viewModel.state.value.toDate
            // The new start date lies after the current end date
            if (toDate != null && toDate.time < time.time) {
                viewModel.updateState(SetDateRangeLambda(time))
            } else {
                viewModel.updateState(UpdateFromDate(time))
            }
        } else {
            val viewModel = fragment.viewModel
            val time = selectedDate.time
            val fromDate = viewModel.state.value.fromDate
            // The new end date lies before the current start date
            if (fromDate != null && fromDate.time > time.time) {
                viewModel.updateState(UpdateDateRange(time))
            } else {
                viewModel.updateState(SetEndDateLambda(time))
            }
        }
    }
}
