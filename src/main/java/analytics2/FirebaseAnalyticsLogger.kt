/*
 * Sends analytics calls to FirebaseTracker, passing only the screen's name instead of the screen
 * object, so a null screen is sent as a null name.
 */
package analytics2

import app.analytics4.AnalyticsEvent
import app.analytics4.AnalyticsScreen2
import app.analytics4.EventProperty
import app.analytics4.FirebaseTracker
import app.analytics4.ValueProvider
import util.LongUtils

class FirebaseAnalyticsLogger : AnalyticsLogger {
    private val delegate = FirebaseTracker

    override fun logCustomEvent(
        screen: AnalyticsScreen2?,
        event: String,
        vararg args: Pair<String, String>
    ) {
        delegate.logEvent(screen?.screenName, event, *args)
    }

    override fun setUserId(userId: Long?) {
        // A null userId skips LongUtils.toPrimitive and stays null.
        val id = userId?.let { LongUtils.toPrimitive(it) }
        // Throws NullPointerException if analytics is unset; the id is sent as a string, and a null id clears the user.
        delegate.analytics!!.setUserId(id?.toString())
    }

    override fun logPredefinedEvent(
        screen: AnalyticsScreen2?,
        event: AnalyticsEvent,
        vararg args: Pair<out EventProperty, ValueProvider>
    ) {
        // Unlike the delegating logger, this one sends every predefined event, SELECT_CONTENT
        // included, as propertyName and valueName string pairs.
        delegate.logEvent(
            screen?.screenName,
            event.eventName,
            *args.map { (key, value) ->
                key.propertyName to value.valueName
            }.toTypedArray()
        )
    }
}
