/*
 * Handles an error by stopping the running load and posting the pager's current page again as the
 * selected position; every error type is treated alike.
 */
package app.reports

import app.result2.Result2
import com.ecwid.android.reports.view.thumbnail.ReportThumbnailPagerFragment

class PagerPageChangeHandler(
    private val fragment: ReportThumbnailPagerFragment
) : (Result2.Error.ErrorType) -> Unit {

    override fun invoke(error: Result2.Error.ErrorType) {
        val viewModel = fragment.reportsViewModel
        val currentPage = fragment.pager.currentItem

        viewModel.cancelLoading()
        viewModel.selectedPosition.postValue(currentPage)
    }
}
