/*
 * Logs a blog post tap, choosing which screen name to report from the account id and the state of
 * support and platform checks.
 */
package app.blog.ui

import app.account2.FeatureFlags
import app.analytics4.AnalyticsEvent
import app.analytics4.AnalyticsScreen
import app.analytics4.EventProperty
import app.support.SupportManager

class BlogPostTapTracker(private val controller: BlogArticlesController) : (Long) -> Unit {
    override fun invoke(accountId: Long) {
        // WELCOME needs all three: accountId <= 0, support not ready and a supported platform.
        // With accountId 0 and support not ready on a supported platform, WELCOME is reported,
        // while accountId 42 always reports TODAY.
        val screen = if (accountId <= 0 && !SupportManager.isReady() && FeatureFlags.isSupportedPlatform()) {
            AnalyticsScreen.WELCOME
        } else {
            AnalyticsScreen.TODAY
        }
        
        val screenName = screen.screenName
        controller.analytics.logGlobalEvent(
            AnalyticsEvent.TAP_BLOG_POST.eventName,
            Pair(EventProperty.SCREEN_NAME.propertyName, screenName)
        )
    }
}
