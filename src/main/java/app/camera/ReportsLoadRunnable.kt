package app.camera

import app.store2.AppPreferences
import app.store2.StoreSetupSyncPreferences
import viewmodel.ViewModelDelegate
import com.ecwid.android.reports.view.ReportsFragment

/**
 * Loads the reports once their fragment's view is laid out: the saved time range at its saved
 * position, else the default period. Nothing is loaded once the fragment has left its activity.
 */
class ReportsLoadRunnable(private val fragment: ReportsFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (fragment.activity == null) return
        val viewModel = ViewModelDelegate.obtainViewModel(fragment)
        val preferences: AppPreferences = StoreSetupSyncPreferences()
        val prefs = preferences.prefs
        if (prefs.contains("time_range_preferences")) {
            viewModel.loadPeriod(preferences.timeRange, prefs.getInt("time_range_position_preferences", 0))
        } else {
            viewModel.loadPeriod(null, null)
        }
    }
}
