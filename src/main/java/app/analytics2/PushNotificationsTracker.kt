/*
 * Reports push-notification analytics. trackSetupChanged logs a setup-change event through a fresh
 * screen logger. updateUserProperties builds a combined status from the notification settings and
 * writes it as user properties. The last written status is kept, so calling again with an
 * unchanged status writes nothing.
 */
package app.analytics2

import app.analytics4.Analytics
import app.analytics4.AnalyticsEvent
import app.analytics4.EventProperty
import app.analytics4.ParamValue
import logging.Logger2
import logging.LoggerFactory
import app.notification.NotificationsModel

class PushNotificationsTracker(
    val notificationSettings: NotificationsModel = NotificationsModel(),
    val analytics: Analytics = Analytics,
    val eventReporter: Analytics.UserPropertyWriter = Analytics.userProperties,
    val logger: Logger2 = LoggerFactory.getLogger("NotificationsAnalytics"),
) {

    /**
     * Null until the first write, so the first call to updateUserProperties always reports.
     */
    var lastSentState: Analytics.UserPropertyWriter.NotificationsStatus? = null

    /**
     * Track push notification setup changed.
     */
    fun trackSetupChanged(type: ParamValue, enabled: Boolean) {
        val logger = analytics.createScreenLogger()
        logger.logEventProperties(
            AnalyticsEvent.PUSH_NOTIFICATIONS_SETUP_CHANGED,
            EventProperty.TYPE to type,
            EventProperty.STATE to if (enabled) ParamValue.ENABLED else ParamValue.DISABLED,
        )
    }

    fun updateUserProperties() {

        // Notification enablement.
        val orderNotifications = notificationSettings.orderEnablement
        val blogNotifications = notificationSettings.blogEnablement

        // Permission counts as granted only when both order and blog enablements have
        // enabledByNotifications set.
        val granted = orderNotifications.enabledByNotifications && blogNotifications.enabledByNotifications
        val ordersEnabled = orderNotifications.enabled
        val articleEnabled = blogNotifications.enabled

        val notificationsState = Analytics.UserPropertyWriter.NotificationsStatus(granted, ordersEnabled, articleEnabled)

        // Skip if state has not changed.
        if (notificationsState == lastSentState) return

        eventReporter.updateUserProperties(notificationsState)
        // Set only after the write returns, so if the write throws, the next call retries it.
        lastSentState = notificationsState

        logger.i("updateUserProperties(); status = $notificationsState")
    }
}
