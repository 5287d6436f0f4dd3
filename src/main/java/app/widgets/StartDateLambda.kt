/*
 * Hands a picked date to clampStart on the fragment's view model, skipping it when there is none.
 */
package app.widgets

import com.ecwid.android.reports.view.TimeRangeSelectionFragment
import java.util.Date

class StartDateLambda(private val fragment: TimeRangeSelectionFragment) : (Date) -> Unit {
    override fun invoke(date: Date) {
        fragment.viewModel?.clampStart(date)
    }
}
