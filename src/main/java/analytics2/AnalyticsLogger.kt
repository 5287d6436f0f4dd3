/*
 * Declares the logging contract the analytics loggers implement: free-form events with string
 * pairs, predefined events with typed properties, and a nullable user id.
 */
package analytics2

import app.analytics4.AnalyticsEvent
import app.analytics4.AnalyticsScreen2
import app.analytics4.EventProperty
import app.analytics4.ValueProvider

interface AnalyticsLogger {
    fun logCustomEvent(
        screen: AnalyticsScreen2?,
        event: String,
        vararg args: Pair<String, String>
    )

    fun setUserId(userId: Long?)

    fun logPredefinedEvent(
        screen: AnalyticsScreen2?,
        event: AnalyticsEvent,
        vararg args: Pair<out EventProperty, ValueProvider>
    )
}
