/*
 * Sets the period title from a string resource id carried by a successful result; an error result
 * leaves the current title unchanged.
 */
package app.reports

import app.result2.Result2
import com.ecwid.android.reports.view.thumbnail.ReportThumbnailPagerFragment

class PagerTitleUpdater(
    private val fragment: ReportThumbnailPagerFragment
) : ((Result2<Int>) -> Unit) {

    override fun invoke(result: Result2<Int>) {
        if (result is Result2.Success) {
            fragment.periodTitle.text = fragment.getString(result.value)
        }
    }
}
