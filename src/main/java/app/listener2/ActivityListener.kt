package app.listener2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.inapps.ScreenFragmentFactory
import app.navigation4.NavigationHelper

interface ActivityListener {

    fun onAuthStarted(activity: Activity, provider: String)

    fun onAuthFinished(activity: Activity)

    fun onAuthResult(activity: Activity, provider: String, success: Boolean)

    /** Opens [url] in the app that handles web links. Written from its caller (OpenArticleLambda). */
    fun openUrl(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Shows [text] briefly over [activity]. Written from its caller (ShowMessageCallback). */
    fun showMessage(activity: Activity, text: String) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
    }

    /** Opens the help center, where support is reached. Written from its caller (ContactSupportCallback). */
    fun contactSupport(activity: Activity) {
        NavigationHelper.modalNavigator.showDialog(ScreenFragmentFactory())
    }

    /**
     * Ignores every auth callback; DefaultListenerProvider hands it out until another provider is
     * installed.
     */
    object NoOpActivityListener : ActivityListener {
        override fun onAuthStarted(activity: Activity, provider: String) {
        }

        override fun onAuthFinished(activity: Activity) {
        }

        override fun onAuthResult(activity: Activity, provider: String, success: Boolean) {
        }
    }
}
