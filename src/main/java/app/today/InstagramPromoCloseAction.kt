package app.today

import app.analytics4.AnalyticsEvent
import app.analytics4.AnalyticsTracker
import promo.AppSingletons
import promo.PromoState
import promo.PromoStateHolder
import com.ecwid.android.ui.dashboard.today.TodayFragment

private class InstagramPromoCloseAction(
    private val fragment: TodayFragment
) : Function0<Unit> {
    override fun invoke() {
        AnalyticsTracker.track(null, AnalyticsEvent.INSTAGRAM_PROMO_CLOSE)
        // Cleared before posting Hidden, so subscribers handling the event already see the promo
        // as not shown.
        AppSingletons.instagramPromo.isShown = false
        AppSingletons.eventBus.post(PromoStateHolder(PromoState.Hidden))
    }

}
