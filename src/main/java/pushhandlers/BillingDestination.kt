package pushhandlers

import android.content.Context
import app.notification.NotificationHelper

/**
 * Handles support chat pushes for the messaging service: [notifier] shows a chat message as a
 * notification. Written from its caller (the messaging service).
 */
class BillingDestination(context: Context) {
    val notifier = NotificationHelper(context.applicationContext)
}
