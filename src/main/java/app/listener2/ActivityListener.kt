/*
 * Callbacks for when auth starts (with a URL), finishes, and returns a result (a URL plus a
 * success flag). NoOpActivityListener ignores all three but keeps the default openUrl.
 */
package app.listener2

import android.app.Activity
import android.content.Intent
import android.net.Uri

interface ActivityListener {

    fun onAuthStarted(activity: Activity, url: String)

    fun onAuthFinished(activity: Activity)

    fun onAuthResult(activity: Activity, url: String, success: Boolean)

    /** Opens [url] in the app that handles web links. Written from its caller (OpenArticleLambda). */
    fun openUrl(activity: Activity, url: String) {
        // If no installed app handles ACTION_VIEW for this URI, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    object NoOpActivityListener : ActivityListener {
        override fun onAuthStarted(activity: Activity, url: String) {
        }

        override fun onAuthFinished(activity: Activity) {
        }

        override fun onAuthResult(activity: Activity, url: String, success: Boolean) {
        }
    }
}
