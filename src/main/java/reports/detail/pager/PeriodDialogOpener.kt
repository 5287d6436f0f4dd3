/*
 * Click handler keyed by view id: only the report-detail calendar id opens a ReportPeriodDialog,
 * which targets the pager fragment with request code 1.
 */
package reports.detail.pager

import app.livedata.ViewIds
import com.ecwid.android.reports.view.ReportPeriodDialog
import com.ecwid.android.reports.view.detail.ReportsDetailPagerFragment

class PeriodDialogOpener(
    val fragment: ReportsDetailPagerFragment,
) : (Int) -> Unit {
    override fun invoke(viewId: Int) {
        if (viewId == ViewIds.reportDetailCalendar) {
            // If the fragment has no fragment manager, the click is ignored and no dialog is
            // shown.
            fragment.fragmentManager?.let { fm ->
                ReportPeriodDialog().apply {
                    setTargetFragment(fragment, 1)
                    show(fm, "ReportPeriodDialog")
                }
            }
        }
    }
}
