/*
 * Routes analytics through two paths. Event calls go to each AnalyticsLogger in sinks, in array
 * order, and then write one formatted line through logger; logEvent alone reaches only that line.
 * UserPropertyWriter fills an Amplitude Identify from AnalyticsHolder.tracker and sends it with a
 * single identify call. It sends nothing when the tracker returns no Identify, which is what
 * NoOpTracker does when settings turn analytics off. ScreenEventLogger binds a screen so callers
 * need not pass it with each event.
 */
package app.analytics4

import analytics2.AnalyticsLogger
import analytics2.DelegatingAnalyticsLogger
import analytics2.FirebaseAnalyticsLogger
import app.analytics4.AnalyticsProperty as UserProperty
import app.logging3.AppLog
import com.android.billingclient.api.a_2

object Analytics {
    val userProperties = UserPropertyWriter()
    /**
     * Both sinks get every screen, global and predefined event before the local line is written,
     * and all three methods loop over this array.
     */
    val sinks: Array<AnalyticsLogger> = arrayOf(DelegatingAnalyticsLogger(), FirebaseAnalyticsLogger())
    val logger: a_2 = AppLog.createTag(this)

    /**
     * Each setter asks the tracker for a fresh Identify, so properties set in separate calls go
     * out as separate identify requests.
     */
    class UserPropertyWriter {

        fun setIntProperty(property: UserProperty, value: Int) {
            // A null Identify ends the call with nothing sent to Amplitude.
            val identify = AnalyticsHolder.tracker.createIdentify() ?: return
            val propertyName = property.propertyName
            identify.set(propertyName, value)
            com.amplitude.api.Amplitude.getInstance().identify(identify)
        }

        fun setStringProperty(property: UserProperty, value: String?) {
            val identify = AnalyticsHolder.tracker.createIdentify() ?: return
            identify.set(property.propertyName, value)
            com.amplitude.api.Amplitude.getInstance().identify(identify)
        }

        fun setBooleanProperty(property: UserProperty, value: Boolean) {
            val identify = AnalyticsHolder.tracker.createIdentify() ?: return
            val propertyName = property.propertyName
            identify.set(propertyName, value)
            com.amplitude.api.Amplitude.getInstance().identify(identify)
        }

        // All six stats go into one identify and are passed to Amplitude.getInstance().identify in a single call.
        fun setStoreStats(stats: StoreStats) {
            val identify = AnalyticsHolder.tracker.createIdentify() ?: return
            val gmvProperties = listOf(
                UserProperty.STATS_GMV_LIFETIME to stats.gmvLifetime,
                UserProperty.STATS_GMV_MONTH to stats.gmvMonth
            )
            // GMV and count values sit in separate lists so each keeps its static type, Double or
            // Int, and the matching Identify.set overload is chosen.
            val countProperties = listOf(
                UserProperty.STATS_ORDERS_COUNT_DAY to stats.ordersCountDay,
                UserProperty.STATS_ORDERS_COUNT_WEEK to stats.ordersCountWeek,
                UserProperty.STATS_ORDERS_COUNT_MONTH to stats.ordersCountMonth,
                UserProperty.STATS_ORDERS_COUNT_LIFETIME to stats.ordersCountLifetime
            )
            // Example: gmvLifetime 1200.0 and ordersCountDay 3 are set as the Double 1200.0 under
            // STATS_GMV_LIFETIME and the Int 3 under STATS_ORDERS_COUNT_DAY.
            for ((property, value) in gmvProperties) {
                val propertyName = property.propertyName
                identify.set(propertyName, value)
            }
            for ((property, value) in countProperties) {
                val propertyName = property.propertyName
                identify.set(propertyName, value)
            }
            com.amplitude.api.Amplitude.getInstance().identify(identify)
        }

        /** Written from its caller, PushNotificationsTracker: the three notification flags go into one identify. */
        fun updateUserProperties(status: NotificationsStatus) {
            val identify = AnalyticsHolder.tracker.createIdentify() ?: return
            identify.set(UserProperty.NOTIFICATIONS_GRANTED.propertyName, status.isGranted)
            identify.set(UserProperty.ORDER_NOTIFICATIONS.propertyName, status.areOrderNotificationsEnabled)
            // The blog flag is stored under the ARTICLE_NOTIFICATIONS property.
            identify.set(UserProperty.ARTICLE_NOTIFICATIONS.propertyName, status.areBlogNotificationsEnabled)
            com.amplitude.api.Amplitude.getInstance().identify(identify)
        }

        data class NotificationsStatus(
            val isGranted: Boolean,
            val areOrderNotificationsEnabled: Boolean,
            val areBlogNotificationsEnabled: Boolean
        )

        // Five fixed states, each a singleton whose label holds the snake_case string for that
        // state.
        abstract class ConnectionState(@JvmField val label: String) {

            object InstantSite : ConnectionState("instantsite")

            object ConnectedKnownPlatform : ConnectionState("connected_known_platform")

            object ConnectedUnknownPlatform : ConnectionState("connected_unknown_platform")

            object NotConnectedKnownPlatform : ConnectionState("not_connected_known_platform")

            object NotConnectedUnknownPlatform : ConnectionState("not_connected_unknown_platform")
        }

        data class StoreStats(
            val gmvMonth: Double,
            val gmvLifetime: Double,
            val ordersCountDay: Int,
            val ordersCountWeek: Int,
            val ordersCountMonth: Int,
            val ordersCountLifetime: Int
        )
    }

    /**
     * screen may be null; both methods pass it to the matching Analytics function, so these events
     * also reach every sink.
     */
    class ScreenEventLogger(val screen: AnalyticsScreen2?) {

        fun logEvent(eventName: String, vararg extraInfo: Pair<String, String>) {
            Analytics.logScreenEvent(screen, eventName, *extraInfo)
        }

        fun logEventProperties(event: AnalyticsEvent, vararg properties: Pair<EventProperty, ValueProvider>) {
            Analytics.logEventProperties(screen, event, *properties)
        }
    }

    /**
     * Builds the local line only and touches no sink. Example: "open" with ("id" to "7") and
     * ("src" to "push") gives "event=open; args=(id=7, src=push)". With no extras args is empty,
     * so the line is just "event=open". screenName is null when screen is null.
     */
    @JvmStatic
    fun logEvent(screen: AnalyticsScreen2?, eventName: String, vararg extraInfo: Pair<String, String>) {
        val event = "event=$eventName"
        val args = extraInfo.joinToString { (key, value) -> "$key=$value" }
        val message = if (!args.isBlank()) "$event; args=($args)" else event
        val screenName = screen?.screenName
        logger.a(message, screenName)
    }

    /**
     * Sends the event with no screen to every sink, then logs it locally with no screen.
     */
    @JvmStatic
    fun logGlobalEvent(eventName: String, vararg extraInfo: Pair<String, String>) {
        for (analyticsLogger in sinks) {
            analyticsLogger.logCustomEvent(null, eventName, *extraInfo)
        }
        logEvent(null, eventName, *extraInfo)
    }

    @JvmStatic
    fun logScreenEvent(analyticsScreen2: AnalyticsScreen2?, eventName: String, vararg extraInfo: Pair<String, String>) {
        for (analyticsLogger in sinks) {
            analyticsLogger.logCustomEvent(analyticsScreen2, eventName, *extraInfo)
        }
        logEvent(analyticsScreen2, eventName, *extraInfo)
    }

    /**
     * Sinks receive the typed pairs, while the local line gets each pair as propertyName to
     * valueName strings under event.eventName.
     */
    @JvmStatic
    fun logEventProperties(analyticsScreen2: AnalyticsScreen2?, event: AnalyticsEvent, vararg pairArr: Pair<EventProperty, ValueProvider>) {
        for (analyticsLogger in sinks) {
            analyticsLogger.logPredefinedEvent(analyticsScreen2, event, *pairArr)
        }
        val namedPairs = pairArr.map { (property, value) -> property.propertyName to value.valueName }.toTypedArray()
        logEvent(analyticsScreen2, event.eventName, *namedPairs)
    }

    @JvmStatic
    fun createScreenLogger(): ScreenEventLogger {
        // Events from this logger carry no screen, both to sinks and in the local line.
        return ScreenEventLogger(null)
    }
}
