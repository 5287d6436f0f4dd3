package client

import app.analytics4.Analytics
import app.analytics4.AnalyticsScreen2

/**
 * Logs analytics events for one screen, given by its analytics screen name ("Dashboard", "Order
 * List", ...). Written from its callers (the screens' ClientHolder: `analytics.logEvent(name)`,
 * `analytics.log(name)`).
 */
class NamedClient(val name: String) {

    private val screenLogger = Analytics.ScreenEventLogger(AnalyticsScreen2.values().firstOrNull { it.screenName == name })

    fun logEvent(eventName: String, vararg extraInfo: Pair<String, String>) = screenLogger.logEvent(eventName, *extraInfo)

    fun log(eventName: String) = logEvent(eventName)
}
