package analytics

import app.analytics4.Analytics

/** The analytics session of the signed-in store, written from its callers. */
object AnalyticsTracker {
    @JvmField
    val session = Session()

    /** Sends a store-wide event through the app's analytics. */
    fun logGlobalEvent(eventName: String, vararg extraInfo: Pair<String, String>) {
        Analytics.logGlobalEvent(eventName, *extraInfo)
    }

    class Session {
        /** Forgets the signed-in store's user id in every analytics sink, as on logout. */
        fun reset() {
            for (sink in Analytics.sinks) {
                sink.setUserId(null)
            }
        }
    }
}
