/*
 * Works like PagerPositionSync, but acts only while the view model's pendingReload is set, and it
 * then clears stepState.
 */
package reports.detail.pager

import com.ecwid.android.reports.view.detail.ReportsDetailPagerFragment

class PagerScrollSync(
    val fragment: ReportsDetailPagerFragment,
) : (Int?) -> Unit {
    override fun invoke(position: Int?) {
        with(fragment.reportsViewModel) {
            if (position != null && pendingReload) {
                if (fragment.pager!!.currentItem != position) {
                    fragment.pager!!.setCurrentItem(position, false)
                }
                // stepState is cleared whenever the guard passes, even if the pager was already on
                // that position.
                stepState.value = null
            }
        }
    }
}
