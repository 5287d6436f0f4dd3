/*
 * Shared state for handling store suspension: a flag that ErrorProcessor claims before it acts,
 * the delay before it schedules ResetFlagTask, and the toast text.
 */
package app.util2

import app.account2.NetworkModule
import app.resources.StringIds
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

object SuspendedToast {
    val shown = AtomicBoolean(false)
    val RETRY_DELAY_MS = TimeUnit.SECONDS.toMillis(10)

    fun suspendedMessage(): String {
        val app = NetworkModule.application
        val settings = NetworkModule.requireAuthState()
        // The suffix is added only when the auth state reports a signed-in user.
        return app.getString(StringIds.store_is_suspended_error_toast_text).run {
            // For the store owner, the suffix is appended after a single space.
            if (settings.isSignedIn()) {
                "$this ${app.getString(StringIds.store_is_suspended_error_toast_text_suffix)}"
            } else {
                this
            }
        }
    }
}
