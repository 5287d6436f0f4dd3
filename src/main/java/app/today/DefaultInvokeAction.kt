/*
 * A shared no-argument action that refreshes push notification user properties through a new
 * tracker.
 */
package app.today

import app.analytics2.PushNotificationsTracker

private object DefaultInvokeAction : Function0<Unit> {
    override fun invoke() {
        PushNotificationsTracker().updateUserProperties()
    }
}
