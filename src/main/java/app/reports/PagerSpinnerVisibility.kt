/*
 * Hides the progress bar when no spinner is needed; a true argument leaves it exactly as it is.
 */
package app.reports

import android.view.View
import com.ecwid.android.reports.view.thumbnail.ReportThumbnailPagerFragment

class PagerSpinnerVisibility(
    private val fragment: ReportThumbnailPagerFragment
) : (Boolean) -> Unit {

    override fun invoke(needSpinner: Boolean) {
        if (!needSpinner) fragment.progressBar.visibility = View.INVISIBLE
    }
}
