/*
 * For this fragment's page, applies a successful LoadState to all eight charts and progress views,
 * each together with the fragment's detailState. While loading it starts detailState; for any
 * other state it cancels detailState and then calls onFinish.
 */
package reports.detail.pager

import app.result2.LoadState
import app.result2.Result2
import com.ecwid.android.reports.view.detail.ReportsDetailFragment

class ReportsListObserver(
    val fragment: ReportsDetailFragment,
) : (List<Result2<*>>) -> Unit {
    override fun invoke(list: List<Result2<*>>) {
        // A position with no entry becomes an error result, so only the final layout request runs.
        val result = list.getOrNull(fragment.position) ?: Result2.Error(Result2.Error.ErrorType.NULL)
        if (result is Result2.Success<*>) {
            val loadState = result.value as LoadState
            fragment.revenueChart!!.applyLoadState(loadState, fragment.detailState)
            fragment.visitorChart!!.applyLoadState(loadState, fragment.detailState)
            fragment.placedOrdersChart!!.applyLoadState(loadState, fragment.detailState)
            fragment.productViewsChart!!.applyLoadState(loadState, fragment.detailState)
            fragment.addedToCartProgress!!.applyLoadState(loadState, fragment.detailState)
            fragment.placedOrdersProgress!!.applyLoadState(loadState, fragment.detailState)
            fragment.startedCheckoutsProgress!!.applyLoadState(loadState, fragment.detailState)
            fragment.visitorsProgress!!.applyLoadState(loadState, fragment.detailState)
            // Each state other than LOADING counts as finished, so cancel and then onFinish run
            // for all of them.
            if (loadState == LoadState.LOADING) {
                fragment.detailState.start()
            } else {
                fragment.detailState.cancel()
                fragment.detailState.onFinish()
            }
            fragment.requestPagerLayout()
        }
        // Runs for every result, including errors and missing pages, so a success requests a
        // layout twice.
        fragment.requestPagerLayout()
    }
}
