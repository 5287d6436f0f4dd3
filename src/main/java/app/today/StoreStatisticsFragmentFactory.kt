/*
 * Supplies a new StoreStatisticsFragment whenever the statistics container must add one.
 */
package app.today

import com.ecwid.android.ui.dashboard.storestatistics.StoreStatisticsFragment

object StoreStatisticsFragmentFactory : Function0<StoreStatisticsFragment> {
    override fun invoke(): StoreStatisticsFragment = StoreStatisticsFragment()
}
