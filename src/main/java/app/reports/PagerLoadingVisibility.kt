/*
 * Refreshes the pager's pages from a list of load results and shows the progress bar only while
 * the entry for the shown page is LOADING.
 */
package app.reports

import android.view.View
import app.result2.LoadState
import app.result2.Result2
import com.ecwid.android.reports.view.thumbnail.ReportThumbnailPagerFragment

class PagerLoadingVisibility(
    private val fragment: ReportThumbnailPagerFragment
) : (List<Result2<LoadState>>) -> Unit {

    override fun invoke(itemStates: List<Result2<LoadState>>) {
        fragment.adapter.notifyDataSetChanged()

        // An index past the list's end, or an error entry, leaves the spinner as it was.
        val result = itemStates.getOrNull(fragment.pager.currentItem)
        if (result is Result2.Success) {
            val needSpinner = result.value == LoadState.LOADING
            fragment.progressBar.visibility = if (needSpinner) View.VISIBLE else View.INVISIBLE
        }
    }
}
