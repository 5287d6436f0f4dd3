/*
 * Shows or hides the charts and figures of one thumbnail page, based on the load result at that
 * page's position: they become visible once the state is DONE and invisible otherwise. The same
 * entry is looked up in two passes, first for the two charts and then for the six values and
 * titles, and each pass ends with a pager layout update. INVISIBLE keeps the views' space in the
 * layout while they are hidden.
 */
package app.reports

import android.view.View
import views.ViewUtils
import app.result2.LoadState
import app.result2.Result2
import com.ecwid.android.reports.view.thumbnail.ReportThumbnailFragment

class ThumbnailVisibilityUpdater(
    private val fragment: ReportThumbnailFragment
) : (List<Result2<LoadState>>) -> Unit {

    override fun invoke(itemStates: List<Result2<LoadState>>) {
        // A page with no position, an index past the list's end or an error entry changes nothing,
        // not even the layout.
        fragment.position?.let { position ->
            itemStates.getOrNull(position)?.let { result ->
                if (result is Result2.Success) {
                    // Any state but DONE, such as LOADING, hides both charts.
                    if (result.value == LoadState.DONE) {
                        ViewUtils.setVisibility(View.VISIBLE, fragment.revenueChart)
                        ViewUtils.setVisibility(View.VISIBLE, fragment.visitorsChart)
                    } else {
                        ViewUtils.setVisibility(View.INVISIBLE, fragment.revenueChart)
                        ViewUtils.setVisibility(View.INVISIBLE, fragment.visitorsChart)
                    }

                    // Called after each group, so a successful entry triggers it twice per update.
                    fragment.updatePagerLayout()
                }
            }
        }

        fragment.position?.let { position ->
            itemStates.getOrNull(position)?.let { result ->
                if (result is Result2.Success) {
                    // DONE shows the six value and title views along with the charts above; any
                    // other state hides them.
                    if (result.value == LoadState.DONE) {
                        ViewUtils.setVisibility(View.VISIBLE, fragment.revenueValue)
                        ViewUtils.setVisibility(View.VISIBLE, fragment.ordersCount)
                        ViewUtils.setVisibility(View.VISIBLE, fragment.visitorsValue)
                        ViewUtils.setVisibility(View.VISIBLE, fragment.viewedProductsCount)
                        ViewUtils.setVisibility(View.VISIBLE, fragment.revenueTitle)
                        ViewUtils.setVisibility(View.VISIBLE, fragment.visitorsTitle)
                    } else {
                        ViewUtils.setVisibility(View.INVISIBLE, fragment.revenueValue)
                        ViewUtils.setVisibility(View.INVISIBLE, fragment.ordersCount)
                        ViewUtils.setVisibility(View.INVISIBLE, fragment.visitorsValue)
                        ViewUtils.setVisibility(View.INVISIBLE, fragment.viewedProductsCount)
                        ViewUtils.setVisibility(View.INVISIBLE, fragment.revenueTitle)
                        ViewUtils.setVisibility(View.INVISIBLE, fragment.visitorsTitle)
                    }

                    fragment.updatePagerLayout()
                }
            }
        }
    }
}
