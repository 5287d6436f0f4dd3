/*
 * Closed set of screen events; the only one is Refresh.
 */
package app.notifications.settings

sealed class NotificationsEvent {
    object Refresh : NotificationsEvent()
}
