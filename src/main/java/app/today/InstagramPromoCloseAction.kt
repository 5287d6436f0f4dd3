/*
 * Closes the Instagram promo: logs the close event, clears the shared visibility flag, then posts
 * a Hidden promo state on the app event bus.
 */
package app.today

import app.analytics4.AnalyticsEvent
import app.analytics4.Analytics
import promo.AppSingletons
import promo.PromoState
import promo.PromoStateHolder
import com.ecwid.android.ui.dashboard.today.TodayFragment

internal class InstagramPromoCloseAction(
    private val fragment: TodayFragment
) : Function0<Unit> {
    override fun invoke() {
        Analytics.logEventProperties(null, AnalyticsEvent.INSTAGRAM_PROMO_CLOSE)
        // The flag is cleared before the post, so subscribers that read it see false.
        AppSingletons.instagramPromo.instagramPromoVisible = false
        AppSingletons.eventBus.post(PromoStateHolder(PromoState.Hidden))
    }

}
