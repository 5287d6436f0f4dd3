package analytics

import app.analytics4.Analytics

/** The analytics session of the signed-in store, written from its callers. */
object AnalyticsTracker {
    @JvmField
    val session = Session()

    class Session {
        /** Forgets the signed-in store's user id in every analytics sink, as on logout. */
        fun reset() {
            for (sink in Analytics.sinks) {
                sink.setUserId(null)
            }
        }
    }
}
