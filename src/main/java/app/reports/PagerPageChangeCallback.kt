/*
 * Whenever a pager page is selected, cancels the running load, then posts the new index as the
 * view model's selected position.
 */
package app.reports

import androidx.viewpager2.widget.ViewPager2
import com.ecwid.android.reports.view.thumbnail.ReportThumbnailPagerFragment

class PagerPageChangeCallback(
    private val fragment: ReportThumbnailPagerFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val viewModel = fragment.reportsViewModel

        viewModel.cancelLoading()
        viewModel.selectedPosition.postValue(position)
    }
}
