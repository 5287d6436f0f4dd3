/*
 * Logs an analytics event carrying the account count as its COUNT property; the event is sent only
 * when the count arrives through the notifier's listener.
 */
package app.multiaccount

import app.account2.AnalyticsFeature
import app.analytics4.Analytics
import app.analytics4.AnalyticsEvent
import app.analytics4.EventProperty
import app.analytics4.ValueProvider

class TrackingCounter(
    private val source: Analytics.ScreenEventLogger
) {

    fun track(event: AnalyticsEvent) {
        val feature = AnalyticsFeature
        feature.checkInitialized()
        feature.notifierProvider().setListener {
            source.logEventProperties(
                event,
                EventProperty.COUNT to ValueProvider.ValueHolder(it.toString())
            )
        }
    }

}
