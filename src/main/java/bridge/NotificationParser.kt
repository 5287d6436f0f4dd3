package bridge

import app.analytics4.Analytics
import app.analytics4.AnalyticsEvent
import app.analytics4.EventProperty
import app.analytics4.ValueProvider
import com.google.firebase.messaging.RemoteMessage

/**
 * Sees every push message the messaging service receives, before it is routed, and logs it as a
 * raw push with the time it arrived. Written from its caller (the messaging service).
 */
class NotificationParser(private val kind: Int) {
    fun dispatchMessage(message: RemoteMessage) {
        Analytics.createScreenLogger().logEventProperties(
            AnalyticsEvent.PUSH_RECEIVED_RAW,
            EventProperty.PUSH_RECEIVE_TIME to ValueProvider.ValueHolder(System.currentTimeMillis().toString())
        )
    }
}
