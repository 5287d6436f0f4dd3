/*
 * Passes a picked date to setEnd on the fragment's view model; a null view model skips it.
 */
package app.widgets

import com.ecwid.android.reports.view.TimeRangeSelectionFragment
import java.util.Date

class EndDateFallbackLambda(private val fragment: TimeRangeSelectionFragment) : (Date) -> Unit {
    override fun invoke(date: Date) {
        fragment.viewModel?.setEnd(date)
    }
}
