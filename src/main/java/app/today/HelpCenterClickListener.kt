/*
 * Handles a help center click: it gives haptic feedback, logs the click against the dashboard
 * screen, and then opens a modal dialog.
 */
package app.today

import android.view.View
import app.analytics4.AnalyticsScreen2
import app.dialog2.Haptics
import app.inapps.ScreenFragmentFactory
import app.navigation4.NavigationHelper
import analytics.Analytics
import com.ecwid.android.ui.dashboard.today.TodayFragment
import com.myeshop.android.R

internal class HelpCenterClickListener(private val fragment: TodayFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        Haptics.performClick(v)
        Analytics.DASHBOARD_SCREEN.logClick(R.string.help_center_title)
        val screenName = AnalyticsScreen2.DASHBOARD.screenName
        // The dialog's fragment comes from a factory that is given only the dashboard's analytics
        // screen name.
        NavigationHelper.modalNavigator.showDialog(ScreenFragmentFactory(screenName))
    }

}
