/*
 * For a single load state, refreshes every pager page, then shows the progress bar for LOADING and
 * hides it for any other state.
 */
package app.reports

import android.view.View
import app.result2.LoadState
import com.ecwid.android.reports.view.thumbnail.ReportThumbnailPagerFragment

class PagerStatusVisibility(
    private val fragment: ReportThumbnailPagerFragment
) : (LoadState) -> Unit {

    override fun invoke(status: LoadState) {
        fragment.adapter.notifyDataSetChanged()

        val needSpinner = status == LoadState.LOADING
        fragment.progressBar.visibility = if (needSpinner) View.VISIBLE else View.INVISIBLE
    }
}
