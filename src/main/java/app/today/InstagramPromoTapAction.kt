/*
 * Handles an Instagram promo tap by logging a global tap event and then asking the presenter's
 * view to open the promo.
 */
package app.today

import app.analytics4.Analytics
import app.analytics4.AnalyticsEvent
import com.ecwid.android.ui.dashboard.today.TodayFragment

internal class InstagramPromoTapAction(private val fragment: TodayFragment) : Function0<Unit> {
    override fun invoke() {
        val presenter: DashboardPresenter = fragment.presenter
        Analytics.logGlobalEvent(AnalyticsEvent.INSTAGRAM_PROMO_TAP.eventName)
        // Nothing opens if no view is attached.
        presenter.view?.openInstagramPromo()
    }

}
