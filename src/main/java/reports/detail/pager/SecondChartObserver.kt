/*
 * Observes per-page results and, for this fragment's page, puts a successful String value on the
 * placed-orders progress view and then requests a pager layout.
 */
package reports.detail.pager

import app.result2.Result2
import com.ecwid.android.reports.view.detail.ReportsDetailFragment

class SecondChartObserver(
    val fragment: ReportsDetailFragment,
) : (List<Result2<*>>) -> Unit {
    override fun invoke(list: List<Result2<*>>) {
        // An index with no result becomes an error result, so the observer changes nothing for it.
        val result = list.getOrNull(fragment.position) ?: Result2.Error(Result2.Error.ErrorType.NULL)
        if (result is Result2.Success<*>) {
            fragment.placedOrdersProgress!!.setPercents(result.value as String)
            fragment.requestPagerLayout()
        }
    }
}
