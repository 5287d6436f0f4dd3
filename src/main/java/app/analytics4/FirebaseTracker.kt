/*
 * Sends named events to Firebase Analytics, adding the screen under the key "screen" when one is
 * given; analytics must be assigned before the first call.
 */
package app.analytics4

import androidx.core.os.bundleOf
import app.util3.AppHelpers
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers

object FirebaseTracker {
    val scope = AppHelpers.createScopeWithJob(Dispatchers.IO)
    lateinit var analytics: FirebaseAnalytics

    fun logEvent(screen: String?, name: String, vararg params: Pair<String, Any?>) {
        val allParams = params.toMutableList()
        if (screen != null) {
            allParams += "screen" to screen
        }

        analytics.logEvent(name, bundleOf(*allParams.toTypedArray()))
    }
}
