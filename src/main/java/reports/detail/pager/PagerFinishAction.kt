/*
 * Zero-argument callback that runs the pager fragment's initViews each time it is invoked.
 */
package reports.detail.pager

import com.ecwid.android.reports.view.detail.ReportsDetailPagerFragment

class PagerFinishAction(
    val fragment: ReportsDetailPagerFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.initViews()
    }
}
