/*
 * Creates a new NotificationPreferences instance on each call rather than sharing one.
 */
package app.account2

import app.notification.NotificationPreferences

object NotificationPreferencesProvider : () -> NotificationPreferences {
    override fun invoke(): NotificationPreferences {
        return NotificationPreferences()
    }
}
