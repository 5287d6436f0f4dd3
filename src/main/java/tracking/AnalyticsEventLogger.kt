package tracking

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/** Sends the conversion event [type] to Firebase Analytics. */
class AnalyticsEventLogger(private val type: AnalyticsEventType) {

    fun track(context: Context) {
        FirebaseAnalytics.getInstance(context).logEvent(type.eventName, null)
    }

    fun log(context: Context) = track(context)
}
