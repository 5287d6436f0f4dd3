/*
 * Syncs the store statistics section with the state. It shows the container and ensures the
 * store_statistics child fragment exists, or it hides the container and removes that fragment.
 */
package app.today

import app.async.FragmentUtils
import views.ViewUtils
import com.ecwid.android.ui.dashboard.today.TodayFragment
import com.myeshop.android.R

internal class StoreStatisticsVisibilityAction(
    private val fragment: TodayFragment,
    private val state: TodayState,
) : Function0<Unit> {
    override fun invoke() {
        ViewUtils.setVisible(fragment.statisticsContainer, isStatisticsVisible())
        if (isStatisticsVisible()) {
            FragmentUtils.getOrAddFragment(
                fragment.childFragmentManager,
                R.id.fragment_today_container_store_statistics,
                "store_statistics",
                StoreStatisticsFragmentFactory,
            )
        } else {
            FragmentUtils.removeFragment(fragment.childFragmentManager, "store_statistics")
        }
    }

    /**
     * Visitors don't count here: with showStoreStatistics true and 0 orders, the section hides
     * even when there are visitors.
     */
    private fun isStatisticsVisible(): Boolean {
        return state.showStoreStatistics && state.ordersCount > 0
    }
}
