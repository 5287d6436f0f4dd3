/*
 * Page-change callback that, once a scroll settles, cancels the reports view model's loading and
 * posts the pager's current item as the selected position.
 */
package reports.detail.pager

import androidx.viewpager2.widget.ViewPager2
import com.ecwid.android.reports.view.detail.ReportsDetailPagerFragment

class PagerPageChangeListener(
    val fragment: ReportsDetailPagerFragment,
) : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        // Dragging and settling states are skipped, so a swipe reports its page only after it
        // stops.
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            fragment.reportsViewModel.run {
                val currentItem = fragment.pager!!.currentItem
                cancelLoading()
                selectedPosition.postValue(currentItem)
            }
        }
    }
}
