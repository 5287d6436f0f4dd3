/*
 * Syncs the Today screen's reports section with the state. It shows the container and ensures the
 * child fragment under the reports_container tag exists, or it hides the container and removes
 * that fragment.
 */
package app.today

import app.async.FragmentUtils
import views.ViewUtils
import com.ecwid.android.ui.dashboard.today.TodayFragment
import com.myeshop.android.R

internal class ReportsVisibilityAction(
    private val fragment: TodayFragment,
    private val state: TodayState,
) : Function0<Unit> {
    override fun invoke() {
        ViewUtils.setVisible(fragment.reportsContainer, isReportsVisible())
        if (isReportsVisible()) {
            FragmentUtils.getOrAddFragment(
                fragment.childFragmentManager,
                R.id.fragment_today_container_reports,
                "reports_container",
                ReportsFragmentFactory,
            )
        } else {
            FragmentUtils.removeFragment(fragment.childFragmentManager, "reports_container")
        }
    }

    /**
     * Needs the flag and some activity. With showReports true, 0 visitors and 3 orders, the
     * section shows; if both counts are 0, it hides.
     */
    private fun isReportsVisible(): Boolean {
        return state.showReports && (state.visitorsCount > 0 || state.ordersCount > 0)
    }
}
