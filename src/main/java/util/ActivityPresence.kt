package util

import android.app.Activity
import app.listener2.ActivityProvider

/**
 * Runs [action] with the activity [provider] gives, and does nothing while it gives none.
 */
fun ifActivityPresent(provider: ActivityProvider, action: (Activity) -> Unit) {
    provider()?.let(action)
}
