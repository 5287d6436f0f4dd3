/*
 * Hosts the reports screen inside a card container and reloads report data when a dashboard
 * refresh event arrives. createBinding inflates the layout and wraps its CardView, and setupData
 * posts the loading step onto the view. The fragment receives EventBus events only between
 * onBecomeVisible and onBecomeHidden, and each event may reload the stored time range into the
 * shared ViewModel.
 */
package com.ecwid.android.reports.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import app.binding.FrameLayoutBinding
import app.camera.ReportsLoadRunnable
import app.livedata.LayoutIds
import app.livedata.ViewIds
import app.navigation4.NavigationHelper
import events.DashboardRefreshEvent
import app.store2.AppPreferences
import app.store2.StoreSetupSyncPreferences
import viewmodel.ViewModelDelegate
import views.ViewUtils as ViewLookup
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReportsFragment : BaseViewBindingFragmentTemplate<FrameLayoutBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FrameLayoutBinding {
        val view = inflater.inflate(LayoutIds.fragment_reports, container, false)
        val id = ViewIds.fragment_reports_container
        // Fails at creation with the missing resource name instead of returning a binding that
        // lacks its container.
        val cardContainer = ViewLookup.findChildViewById(id, view) as CardView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        return FrameLayoutBinding(view as FrameLayout,cardContainer)
    }

    override fun initViews(binding: FrameLayoutBinding) {
    }

    override fun setupListeners(binding: FrameLayoutBinding) {
    }

    override fun setupData(
        savedInstanceState: Bundle?,
        binding: FrameLayoutBinding
    ) {
        // Posting defers the load until the view's message queue runs it; if view is null, nothing
        // is posted.
        view?.post( ReportsLoadRunnable(this, 2) )
    }

    override fun getNavigationBarColor(): Int = ZERO

    override fun initViews() {
        NavigationHelper.instance.navigateBack()
    }

    override fun onBecomeVisible() {
        // Must be paired with the unregister in onBecomeHidden, because EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().register(this)
    }

    override fun onBecomeHidden() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReportRefreshed(event: DashboardRefreshEvent) {
        // Skips the reload when the fragment is not attached to an activity.
        if (activity != null) {
            val viewModel = ViewModelDelegate.obtainViewModel(this)
            // Set before the preference check, so it is raised even when no saved range exists.
            viewModel.forceReload = true

            val preferences: AppPreferences = StoreSetupSyncPreferences()
            val prefs = preferences.prefs
            // Only a stored time range triggers loadPeriod, and the position defaults to 0 when
            // its key is missing; for example, a saved range with no position loads at index 0.
            if (prefs.contains("time_range_preferences")) {
                viewModel.loadPeriod(preferences.timeRange, prefs.getInt("time_range_position_preferences", 0))
            }
        }
    }

    companion object {
        private const val ZERO: Int = 0
    }
}
