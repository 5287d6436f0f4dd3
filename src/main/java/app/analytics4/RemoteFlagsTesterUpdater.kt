/*
 * Marks this device as a remote-flags tester in Firebase when the system property reads true; a
 * false reading sets nothing.
 */
package app.analytics4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RemoteFlagsTesterUpdater {
    suspend fun update() {
        if (withContext(Dispatchers.IO) { TesterFlagReader.read() }) {
            FirebaseTracker.analytics.setUserProperty("is_remote_flags_tester", "true")
        }
    }
}
