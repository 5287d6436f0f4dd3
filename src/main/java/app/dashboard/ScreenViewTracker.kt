/*
 * Logs an add-product analytics event tagged with a screen name, which is chosen from an item
 * count, support readiness and platform support.
 */
package app.dashboard

import app.account2.FeatureFlags
import app.analytics4.AnalyticsEvent
import app.analytics4.AnalyticsScreen
import app.analytics4.EventProperty
import app.support.SupportManager

class ScreenViewTracker(private val owner: DashboardPresenter) : (Number) -> Unit {
    override fun invoke(count: Number) {
        // The welcome screen applies only for a zero or negative count while support is not ready
        // on a supported platform; a count of 3 always gives today.
        val isEmptyState = count.toLong() <= 0L &&
            !SupportManager.isReady() &&
            FeatureFlags.isSupportedPlatform()

        val screenName = if (isEmptyState) AnalyticsScreen.WELCOME.screenName else AnalyticsScreen.TODAY.screenName

        owner.analytics.logGlobalEvent(
            AnalyticsEvent.ADD_PRODUCT.eventName,
            EventProperty.SCREEN_NAME.propertyName to screenName)
    }
}
