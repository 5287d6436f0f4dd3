/*
 * Forwards analytics calls to the tracker held by AnalyticsHolder, reading that tracker on every
 * call.
 */
package analytics2

import app.analytics4.AnalyticsEvent
import app.analytics4.AnalyticsHolder
import app.analytics4.AnalyticsScreen2
import app.analytics4.EventProperty
import app.analytics4.ValueProvider

class DelegatingAnalyticsLogger : AnalyticsLogger {
    private val delegate = AnalyticsHolder

    override fun logCustomEvent(
        screen: AnalyticsScreen2?,
        event: String,
        vararg args: Pair<String, String>
    ) {
        delegate.tracker.logEvent(screen, event, *args)
    }

    override fun setUserId(userId: Long?) {
        delegate.tracker.setUserId(userId)
    }

    override fun logPredefinedEvent(
        screen: AnalyticsScreen2?,
        event: AnalyticsEvent,
        vararg args: Pair<out EventProperty, ValueProvider>
    ) {
        // SELECT_CONTENT events are dropped here and never reach the tracker.
        if (event == AnalyticsEvent.SELECT_CONTENT) {
            return
        }

        // Each property becomes its propertyName and each value its valueName, and the resulting
        // string pairs go through the same logEvent used for custom events.
        delegate.tracker.logEvent(
            screen,
            event.eventName,
            *args.map { (key, value) ->
                key.propertyName to value.valueName
            }.toTypedArray()
        )
    }
}
