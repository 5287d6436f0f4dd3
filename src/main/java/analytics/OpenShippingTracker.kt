/*
 * Logs one global OPEN_SHIPPING event, tagged with the WELCOME screen name, through the shared
 * Analytics tracker when invoked as a (Long) -> Unit callback.
 */
package analytics

import app.account2.FeatureFlags
import app.analytics4.AnalyticsEvent
import app.analytics4.AnalyticsScreen
import app.analytics4.EventProperty
import app.support.SupportManager

internal object OpenShippingTracker : (Long) -> Unit {

    override fun invoke(timeMs: Long) {
        // Logs only if the time is zero or negative, SupportManager is not ready and the platform
        // is supported; the gate matches OpenPaymentsTracker.
        if (timeMs <= 0 && !SupportManager.isReady() && FeatureFlags.isSupportedPlatform()) {
            Analytics.analytics.logGlobalEvent(
                AnalyticsEvent.OPEN_SHIPPING.eventName,
                EventProperty.SCREEN_NAME.propertyName to AnalyticsScreen.WELCOME.screenName
            )
        }
    }
}
