/*
 * Observer of date-range lists that ignores the list's contents and only tells the pager
 * fragment's adapter that its data changed.
 */
package reports.detail.pager

import app.period.DateRange
import com.ecwid.android.reports.view.detail.ReportsDetailPagerFragment

class AdapterRefresher(
    val fragment: ReportsDetailPagerFragment,
) : (List<DateRange>) -> Unit {
    override fun invoke(list: List<DateRange>) {
        with(fragment) { adapter.notifyDataSetChanged() }
    }
}
