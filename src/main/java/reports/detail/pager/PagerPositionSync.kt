/*
 * Moves the pager to an observed position without animation; null positions and the page already
 * shown are skipped, which avoids redundant setCurrentItem calls.
 */
package reports.detail.pager

import com.ecwid.android.reports.view.detail.ReportsDetailPagerFragment

class PagerPositionSync(
    val fragment: ReportsDetailPagerFragment,
) : (Int?) -> Unit {
    override fun invoke(position: Int?) {
        val currentItem = fragment.pager!!.currentItem
        if (position != null && currentItem != position) {
            fragment.pager!!.setCurrentItem(position, false)
        }
    }
}
