/*
 * Logs an Instagram promo tap as a global event, then opens the promo through the presenter's
 * view.
 */
package app.today

import app.analytics4.Analytics
import app.analytics4.AnalyticsEvent
import com.ecwid.android.ui.dashboard.today.TodayFragment

private class InstagramPromoTapHandler(private val fragment: TodayFragment) : Function0<Unit> {
    override fun invoke() {
        val presenter: DashboardPresenter = fragment.presenter
        Analytics.logGlobalEvent(AnalyticsEvent.INSTAGRAM_PROMO_TAP.eventName)
        // Skipped when the presenter has no view.
        presenter.view?.openInstagramPromo()
    }

}
