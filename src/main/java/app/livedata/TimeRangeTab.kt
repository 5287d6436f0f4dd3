/*
 * Navigation destination that opens TimeRangeSelectionFragment for a fixed DateRange, passing the
 * range's type and its start and end times as arguments.
 */
package app.livedata

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.period.DateRange
import com.ecwid.android.reports.view.TimeRangeSelectionFragment
import ui.navigation.FragmentDestination

class TimeRangeTab(val timeRange: DateRange) : FragmentDestination {

    override fun onPrepared() {
    }

    override fun createFragment(factory: FragmentFactory): Fragment {

        return TimeRangeSelectionFragment().apply {
            arguments = Bundle().apply {
                // These keys match what parseReportArgs reads. The type is stored by enum name so
                // that DateRangeType.valueOf can restore it.
                putString("period", timeRange.type.name)
                putLong("from_date", timeRange.startDate.time)
                putLong("to_date", timeRange.endDate.time)
            }
        }
    }
}
